/*
 * Shows a text-file row with its name, formatted size and type label, and marks whether it can be
 * selected. A file counts as imported when BookStore holds a book under the key Md5Utils.md5
 * returns for its absolute path. Imported rows show the imported icon and have their row view
 * disabled.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.FileEntity;
import com.pridatra.read.util.IoUtils;
import com.pridatra.read.util.Md5Utils;

import java.io.File;

public class FileTxtHolder extends g<FileEntity> {

    @BindView(R.id.ivFile)
    ImageView ivFile;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.tvFileSize)
    TextView tvFileSize;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvFileType)
    TextView tvFileType;

    public FileTxtHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull FileEntity item, int position, Object object) {
        File file = item.getFile();

        String md5 = Md5Utils.md5(file.getAbsolutePath());
        // The store lookup runs on every call of b, so imports done since the row was last bound
        // appear the next time it is bound.
        boolean isLocalSave = BookStore.getInstance().getBook(md5) != null;

        tvFileName.setText(file.getName());
        // File.length() reads the size on each call and reports 0 for a file that no longer
        // exists.
        tvFileSize.setText(IoUtils.formatFileSize(file.length()));
        tvFileType.setText(R.string.txt);

        // files that are already stored cannot be selected again
        if (!isLocalSave) {
            // Both branches set the enabled state, so a reused holder that once showed an imported
            // file becomes selectable again.
            itemView.setEnabled(true);
            ivSelect.setImageResource(item.isChecked() ? R.mipmap.ic_select_on : R.mipmap.ic_select_off);
        } else {
            ivSelect.setImageResource(R.mipmap.ic_file_imported);
            itemView.setEnabled(false);
        }
    }
}
