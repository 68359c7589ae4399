/*
 * View contract with one method that shows a list of Chapter entries.
 */
package com.pridatra.read.contract;

import com.jess.arms.mvp.IView;
import com.pridatra.read.mvp.model.entity.Chapter;

import java.util.List;

public interface ChapterView extends IView {

    void showChapters(List<Chapter> chapters);
}
