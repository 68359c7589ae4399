/*
 * Browses local storage for plain-text books. It lists a directory's visible, non-empty
 * subdirectories and non-empty .txt files, sorts them, and sends them to the view as FileEntity
 * rows. currentPath records the directory last listed so callers can read it back with
 * getCurrentPath. loadRootDirectory starts at the external storage root, and loadFiles lists any
 * directory passed to it.
 */
package com.pridatra.read.mvp.presenter;

import android.os.Environment;

import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.ShelfModel;
import com.pridatra.read.contract.ShelfView;
import com.pridatra.read.mvp.model.entity.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileSystemPresenter extends BasePresenter<ShelfModel, ShelfView> {
    private String currentPath;

    public FileSystemPresenter(ShelfModel shelfModel, ShelfView shelfView) {
        super(shelfModel, shelfView);
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void loadRootDirectory() {
        // Environment.getExternalStorageDirectory returns the primary shared storage root.
        File rootDir = Environment.getExternalStorageDirectory();
        currentPath = rootDir.getAbsolutePath();
        loadFiles(rootDir);

    }


    public void loadFiles(File dir) {
        currentPath = dir.getAbsolutePath();
        // listFiles returns null when dir is not a directory or cannot be read. It is replaced
        // with an empty array, so the view then receives an empty list.
        File[] files = dir.listFiles(new TextFileFilter());
        if (files == null) {
            files = new File[0];
        }
        List<File> fileList = Arrays.asList(files);
        // Arrays.asList gives a fixed-size list backed by the array, which can still be sorted in
        // place.
        Collections.sort(fileList, new FileOrderComparator());
        List<FileEntity> entities = new ArrayList<>();
        for (File file : fileList) {
            // Every entry is created with the flag set to false.
            entities.add(new FileEntity(file, false));
        }
        mRootView.showLocalFiles(entities);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class TextFileFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            String filename = file.getName();
            if (filename.startsWith(".")) {
                return false;
            }

            // A directory whose listing returns null, for example because it cannot be read, is
            // treated as empty and rejected.
            String[] children = file.isDirectory() ? file.list() : null;
            if (file.isDirectory() && (children == null || children.length == 0)) {
                return false;
            }

            // The suffix test is case-sensitive, so NOTES.TXT is rejected.
            if (file.isDirectory() || (file.length() != 0 && filename.endsWith(".txt"))) {
                return true;
            }

            return false;
        }
    }


    public class FileOrderComparator implements Comparator<File> {
        @Override
        public int compare(File src, File target) {
            boolean srcIsDir = src.isDirectory();
            boolean targetIsDir = target.isDirectory();
            if (srcIsDir && !targetIsDir) {
                return 1;
            }
            if (!srcIsDir && targetIsDir) {
                return -1;
            }
            String srcName = src.getName();
            String targetName = target.getName();
            return srcName.compareTo(targetName);
        }
    }


}
