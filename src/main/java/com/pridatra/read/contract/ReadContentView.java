package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;

/**
 * Read content view; it is notified once content has loaded.
 */
public interface ReadContentView extends IView {
    void onContentLoaded();

    /** The picked image is uploaded; the presenter keeps its URL for the submit. */
    void onImageUploaded(String url);

}
