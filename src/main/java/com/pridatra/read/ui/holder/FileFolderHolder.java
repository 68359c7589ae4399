/*
 * Shows a folder row with the directory's name and a fixed folder label taken from resources.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.FileEntity;

import java.io.File;

public class FileFolderHolder extends g<FileEntity> {

    @BindView(R.id.ivFile)
    ImageView ivFile;
    @BindView(R.id.llBook)
    RelativeLayout llBook;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.tvFileType)
    TextView tvFileType;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    public FileFolderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull FileEntity item, int position, Object object) {
        // item.getFile() must not be null here. Only the name is read, which works on the path
        // string alone without touching the disk.
        File file = item.getFile();
        tvFileName.setText(file.getName());
        tvFileType.setText(R.string.folder);
    }
}
