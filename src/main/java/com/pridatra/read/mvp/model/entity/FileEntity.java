package com.pridatra.read.mvp.model.entity;

import java.io.File;

/**
 * A file in the local import list and whether it is selected.
 */
public class FileEntity {
    /**
     * The file is fixed at construction; only the selection flag changes afterwards.
     */
    private File file;
    private boolean checked;

    public FileEntity(File file, boolean checked) {
        this.file = file;
        this.checked = checked;
    }

    public File getFile() {
        return file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
