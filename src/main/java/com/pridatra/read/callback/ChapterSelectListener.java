/*
 * Callback that receives a selected Chapter together with its int position.
 */
package com.pridatra.read.callback;

import com.pridatra.read.mvp.model.entity.Chapter;

public interface ChapterSelectListener {
    void onChapterSelected(Chapter chapter, int pos);
}
