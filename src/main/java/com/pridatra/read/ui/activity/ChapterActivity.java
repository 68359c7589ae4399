/*
 * Receives a Book through the "book" extra that start builds, lists its chapters in a
 * ChapterAdapter and lets the sort label flip their order. Chapters are requested through
 * setBookId and loadChapters on c and arrive in showChapters. Choosing a chapter rewrites the
 * book's saved Record to that chapter at page 0 before ReaderActivity is launched, so the reader
 * opens at the chosen point.
 */
package com.pridatra.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.adapter.ChapterAdapter;
import com.pridatra.read.callback.ChapterSelectListener;
import com.pridatra.read.contract.ChapterView;
import com.pridatra.read.di.DaggerChapterComponent;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.mvp.presenter.ChapterPresenter;

import java.util.List;

/**
 * 目录: the book's chapters from the server, in ascending or descending order; a chapter opens the
 * reader there.
 */
public class ChapterActivity extends BaseActivity<ChapterPresenter> implements ChapterView, ChapterSelectListener {
    private Book book;
    private ChapterAdapter adapter;
    private TextView tvSort;
    /**
     * Holds the order the user picked, so chapters arriving after a flip can be put in the same
     * order.
     */
    private boolean descending;

    public static void start(Context context, Book book) {
        context.startActivity(new Intent(context, ChapterActivity.class).putExtra("book", book));
    }

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chapter;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerChapterComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        book = getIntent().getParcelableExtra("book");
        // Built even when book is null, so the screen still opens with an empty list.
        adapter = new ChapterAdapter(this, book, this);
        ((ListView) findViewById(R.id.lv_chapter)).setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvSort = findViewById(R.id.tv_sort);
        tvSort.setOnClickListener(v -> {
            descending = !descending;
            // toggleOrder flips the adapter's list; the flag and the label follow it.
            adapter.toggleOrder();
            tvSort.setText(descending ? R.string.menu_chapter_sort_down : R.string.menu_chapter_sort_up);
        });
        // Without a book no chapters are requested, so the list stays empty.
        if (book == null) return;
        c.setBookId(book.getId());
        c.loadChapters();
    }

    @Override
    public void showChapters(List<Chapter> chapters) {
        adapter.setChapters(chapters);
        // If the user picked descending before the chapters arrived, the freshly set list gets one
        // flip here so it matches the label.
        if (descending) adapter.toggleOrder();
    }

    /**
     * Saves the reading position at the chosen chapter, then opens the reader (as the detail
     * screen does).
     */
    @Override
    public void onChapterSelected(Chapter chapter, int pos) {
        // book is not null here, because chapters are only loaded when it was present; a book with
        // no saved record gets a new one keyed by its id.
        Record record = BookStore.getInstance().getRecord(book.getId());
        if (record == null) {
            record = new Record();
            record.setBook_id(book.getId());
        }
        record.setChapter_id(chapter.getChapter_id());
        record.setChapter_name(chapter.getTitle());
        record.setIndex(pos);
        // Page 0 starts the chapter from its beginning.
        record.setPage(0);
        // Saved before launching, so the reader finds this position when it opens.
        BookStore.getInstance().saveRecord(record);
        ReaderActivity.launch(this, book);
    }
}
