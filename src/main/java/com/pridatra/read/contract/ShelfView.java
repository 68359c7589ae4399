/*
 * View contract with one method that shows a list of local FileEntity files.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.FileEntity;

import java.util.List;

public interface ShelfView extends IView {
    void showLocalFiles(List<FileEntity> files);
}
