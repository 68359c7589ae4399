/*
 * Mutable, serializable holder for one font entry: a name, a download URL, a file length and a
 * flag marking whether it is local, each read and written only through plain getters and setters.
 */
package com.pridatra.read.mvp.model.entity;

import java.io.Serializable;

public class FontModel implements Serializable {

    private String name;
    private String download_url;
    private long file_length;

    /**
     * Starts false until setLocal is called.
     */
    private boolean isLocal;

    public String getDownload_url() {
        return download_url;
    }

    public long getFile_length() {
        return file_length;
    }

    public String getName() {
        return name;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setFile_length(long file_length) {
        this.file_length = file_length;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setName(String name) {
        this.name = name;
    }
}
