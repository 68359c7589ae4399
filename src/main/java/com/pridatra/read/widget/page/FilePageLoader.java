/*
 * Loads chapter text from files kept under cacheDir. After the base class moves between chapters,
 * it finds which nearby chapters have no usable file and hands them to callback.addChapters for
 * fetching. loadCurrentChapter, moveToNextChapter and moveToPrevChapter each call the base first,
 * then pick a window from pageState and the resulting chapterIndex. loadChapterRange filters that
 * window through isChapterCached, which also deletes empty files, and openChapterReader opens what
 * is cached. prepareBook fills chapters from the book, so it must run before any of this.
 */
package com.pridatra.read.widget.page;

import android.text.TextUtils;

import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.util.Logger;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class FilePageLoader extends PageController {
    private Disposable loadDisposable2 = null;

    private int adMaxPosition;

    private int adInterval;

    public FilePageLoader(PageView pageView, Book collBook) {
        super(pageView , collBook);

        // The ad position and interval are read once here, while isAdEnabled asks ChapterAdConfig
        // again on every call.
        adMaxPosition= ChapterAdConfig.getAdMaxPosition();
        adInterval=ChapterAdConfig.getAdInterval();
    }

    private void loadCurrentChapter2() {
        Logger.logInfo("ApiBaseUrlManager", "loadCurrentChapter:");
        if (callback == null) return;

        // The window is one chapter on either side of the current one, clamped to the list. With
        // 10 chapters, index 5 gives 4..6, index 0 gives 0..1 and index 9 gives 8..9. With an
        // empty list, finalIndex becomes -1 and the range loop never runs.
        int currentIndex = this.chapterIndex;
        int finalIndex = currentIndex < chapters.size() ? currentIndex + 1 : currentIndex;
        if (finalIndex >= chapters.size()) {
            finalIndex = chapters.size() - 1;
        }
        if (currentIndex != 0) {
            currentIndex = currentIndex - 1 < 0 ? 0 : currentIndex - 1;
        }

        loadChapterRange(currentIndex, finalIndex, this.chapterIndex);
    }

    private void loadNextChapter() {
        if (callback == null) return;

        // Prefetches the two chapters after the current one; at index 3 that is 4..5. Nothing is
        // done past the last chapter, and an end equal to chapters.size() is cut to the last index
        // by loadChapterRange.
        int start = chapterIndex + 1;
        int end = start + 1;
        if (start >= chapters.size()) return;
        if (end > chapters.size()) {
            end = chapters.size() - 1;
        }

        loadChapterRange(start, end, chapterIndex);
    }

    private void loadPrevChapter() {
        Logger.logInfo("ApiBaseUrlManager", "loadPrevChapter:");
        if (callback == null) return;

        // Covers the current chapter and up to two before it: index 5 gives 3..5, and index 1
        // gives 0..1.
        int start = chapterIndex;
        int end = start - 2;
        if (end < 0) end = 0;

        loadChapterRange(end, start, chapterIndex);
    }

    /**
     * Walks start..end inclusive after clamping both ends to the list, collecting only chapters
     * without a usable cached file. The chapter at curIndex is put first so it is requested ahead
     * of its neighbours. The callback is skipped when everything is already cached.
     */
    private void loadChapterRange(int start, int end, int curIndex) {
        if (start < 0) {
            start = 0;
        }
        if (end >= chapters.size()) {
            end = chapters.size() - 1;
        }

        List<Chapter> needDownloadList = new ArrayList<>();

        while (start <= end) {
            Chapter chapter = chapters.get(start);
            if (isChapterCached(chapter)) {
                start = start + 1;
                continue;
            }

            if (start == curIndex) {
                needDownloadList.add(0, chapter);
            } else {
                needDownloadList.add(chapter);
            }

            start = start + 1;
        }

        if (!needDownloadList.isEmpty()) {
            callback.addChapters(needDownloadList);
        }

    }

    /**
     * desc  cached chapter file
     */
    @Override
    protected boolean isChapterCached(Chapter chapter) {
        // A zero-length file counts as missing and is deleted, so that chapter is requested again
        // instead of being shown blank.
        File file = new File(cacheDir, chapter.getPath());
        Logger.logInfo("ApiBaseUrlManager", "hasChapterData:"+file.getAbsolutePath()+" exists "+file.exists()+" length:"+file.length());
        if(file.exists()&&file.length()==0){
            file.delete();
            return false;
        }
        return file.exists();
    }

    @Override
    protected BufferedReader openChapterReader(Chapter chapter) {
        // Chapters with content type "cover" never get a reader; they and chapters with no file
        // both yield null.
        if (TextUtils.equals(chapter.getContentType(), "cover")) {
            return null;
        }
            BufferedReader reader = null;
            File file = new File(cacheDir,chapter.getPath());
            Logger.logInfo("ApiBaseUrlManager", "getChapterReader:"+file.getAbsolutePath()+" exists "+file.exists()+" length:"+file.length());
            if(!file.exists()) {
                return null;
            }
            Logger.logInfo("PageFactory","name:"+chapter.getTitle()+";index:"+chapter.getIndex());
            Logger.logInfo("PageFactory",file.getAbsolutePath());
            try {
                if (file.exists()) {
                    FileReader fileReader = new FileReader(file);
                    reader = new BufferedReader(fileReader);
                    return reader;
                }
            } catch (Exception e) {
                // If opening fails, the file is deleted so the next isChapterCached reports it
                // missing and it is fetched again; null is returned.
                e.printStackTrace();
                file.delete();
            }
        return reader;
    }


    @Override
    protected int getAdInterval() {
        return adInterval;
    }

    @Override
    protected boolean isAdEnabled() {
        return ChapterAdConfig.isAdEnabled();
    }


    @Override
    protected int getAdMaxPosition() {
        return adMaxPosition;
    }


    @Override
    boolean loadCurrentChapter() {
        Logger.logInfo("ApiBaseUrlManager", "parseCurChapter:" + pageState);
        // The base call runs first, so prefetching uses the chapterIndex it leaves behind; in
        // pageState 1 the window around the current chapter is requested.
        boolean result = super.loadCurrentChapter();
        if (pageState == 1) {
            loadCurrentChapter2();
        }
        return result;
    }

    @Override
    boolean moveToNextChapter() {
        Logger.logInfo("ApiBaseUrlManager", "parseNextChapter:");
        boolean hasNextChapter = super.moveToNextChapter();
        // pageState 2 prefetches only ahead of the new chapter and pageState 1 the window around
        // it; other states request nothing.
        if (pageState == 2) {
            loadNextChapter();
        } else if (pageState == 1) {
            loadCurrentChapter2();
        }
        return hasNextChapter;
    }

    @Override
    boolean moveToPrevChapter() {
        boolean preChapterResult = super.moveToPrevChapter();
        Logger.logInfo("ApiBaseUrlManager", "parsePrevChapter:");
        // Mirrors moveToNextChapter: pageState 2 prefetches behind the current chapter and
        // pageState 1 around it.
        if (pageState == 2) {
            loadPrevChapter();
        } else if (pageState == 1) {
            loadCurrentChapter2();
        }
        return preChapterResult;
    }

    @Override
    public void prepareBook() {
        // With no chapter list the loader returns before setting loaded, so it stays unloaded.
        if (book.getBookChapterList() == null) return;
        chapters = book.getBookChapterList();
        chapterTotal = chapters.size();
        loaded = true;
        if (callback != null) {
            callback.setChapters(chapters);
        }

        // Pages are built here only when isPositioned reports false.
        if (!isPositioned()) {
            initPages();
        }
    }

    @Override
    public void saveRecord() {
        super.saveRecord();
    }

    @Override
    public void release() {
        super.release();
        // Cleared to null after disposing, so a second release does nothing more.
        if (loadDisposable2 != null) {
            loadDisposable2.dispose();
            loadDisposable2 = null;
        }

    }
}
