/*
 * Lists files and folders for picking: folders are shown by FileFolderHolder and other entries by
 * FileTxtHolder. Check state lives on each FileEntity. toggleChecked and clearChecked change it,
 * redraw, and report the new selection to the listener.
 */
package com.pridatra.read.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.callback.FileSelectListener;
import com.pridatra.read.mvp.model.entity.FileEntity;
import com.pridatra.read.ui.holder.FileFolderHolder;
import com.pridatra.read.ui.holder.FileTxtHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：文件 adapter</p>
 *
 */
public class FileAdapter extends j<FileEntity> {
    //文件选择监听器
    private FileSelectListener listener;

    public FileAdapter(FileSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 获取选择后的文件列表
     *
     * @return 选择后的文件列表
     */
    private List<File> getCheckedFiles() {
        // Returns null for a null or empty list; otherwise it returns the checked files in list
        // order, and that list may be empty.
        if (a == null || a.isEmpty()) return null;
        List<File> files = new ArrayList<>();
        for (FileEntity fileEntity : a) {
            if (fileEntity.isChecked()) {
                files.add(fileEntity.getFile());
            }
        }
        return files;
    }

    @NonNull
    @Override
    public g<FileEntity> d(@NonNull View itemView, int viewType) {
        if (viewType == 1) {
            return new FileFolderHolder(itemView);
        }
        return new FileTxtHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (a == null || a.isEmpty()) return 0;
        FileEntity fileEntity = a.get(position);
        // Only a non-null File that is a directory gives type 1; an entry with a null File is
        // shown as a plain file.
        if (fileEntity.getFile() != null && fileEntity.getFile().isDirectory()) {
            return 1;
        }
        return 0;
    }

    /**
     * 清除所有选择方案
     */
    public void clearChecked() {
        if (a == null || a.isEmpty()) return;
        for (FileEntity fileEntity : a) {
            fileEntity.setChecked(false);
        }
        notifyDataSetChanged();
        if (listener != null) {
            // Clearing reports null rather than an empty list, so the listener has to read null as
            // nothing selected.
            listener.onFilesSelected(null);
        }
    }

    /**
     * 设置选择状态
     */
    public void toggleChecked(int position) {
        // A position at or past the end is ignored, and so is a null or empty list.
        if (a == null || a.isEmpty() || position >= a.size()) return;

        FileEntity fileEntity = a.get(position);
        fileEntity.setChecked(!fileEntity.isChecked());
        notifyDataSetChanged();
        //发现选择文件状态的变更
        if (listener != null) {
            // The selection is rebuilt from scratch after every toggle, so the listener always
            // gets the full current set.
            List<File> files = getCheckedFiles();
            listener.onFilesSelected(files);
        }
    }

    @Override
    public int e(int viewType) {
        if (viewType == 1) {
            return R.layout.item_file_folder;
        }
        return R.layout.item_file_txt;
    }
}
