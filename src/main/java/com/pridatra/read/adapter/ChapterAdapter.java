/*
 * Feeds a chapter list for one book and colors each title by whether it is the chapter being read,
 * cached on disk, or neither. The constructor loads the book's cache folder, its saved reading
 * position from BookStore and the reader theme. The setters change that state and redraw. Each
 * getView checks the chapter's cache file and writes the result back into the Chapter before it
 * picks a color.
 */
package com.pridatra.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridatra.read.R;
import com.pridatra.read.callback.ChapterSelectListener;
import com.pridatra.read.enums.CacheEnum;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.widget.page.ReadTheme;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>描述：章节列表adapter</p>
 *
 */
public class ChapterAdapter extends BaseAdapter {
    /**
     * This is never null: it starts empty and setChapters only clears and refills it, so the
     * caller's list object is not kept.
     */
    private List<Chapter> chapters = new ArrayList<>();
    //上下文
    private Context context;
    //当前主题
    private ReadTheme theme;
    //缓存章节的文件夹
    private String cacheDir;
    //当前书籍
    private Book book;
    //当前的章节
    private int currentIndex;
    //章节选择监听
    private ChapterSelectListener listener;
    //是否反转排序
    private boolean reversed;

    /**
     * When book is null, cacheDir, book and theme stay null; getCount then returns 0, so getView
     * does not run while they are unset.
     */
    public ChapterAdapter(Context context, Book book, ChapterSelectListener listener) {
        this.context = context;
        this.listener = listener;
        //获取数据
        if (book != null) {
            this.cacheDir = BookFileUtils.getDataFilePath(String.valueOf(book.getId()));
            this.book = book;
            Record record = BookStore.getInstance().getRecord(this.book.getId());
            // A book with no saved Record starts at chapter index 0, so chapter 0 is highlighted
            // as the current chapter.
            if (record == null) {
                currentIndex = 0;
            } else {
                currentIndex = record.getIndex();
            }
            theme = ReaderSettings.getInstance().getReadTheme();
        }
    }

    @Override
    public Chapter getItem(int position) {
        // A position past the end is clamped to the last chapter; for 10 chapters, position 12
        // returns chapters.get(9).
        if (position >= chapters.size()) {
            position = chapters.size() - 1;
        }
        return chapters.get(position);
    }

    /**
     * 设置数据
     *
     * @param chapters
     */
    public void setChapters(List<Chapter> chapters) {
        if (chapters != null && this.chapters != null) {
            this.chapters.clear();
            this.chapters.addAll(chapters);
            notifyDataSetChanged();
        }
    }


    /**
     * 恢复默认排序
     */
    public void resetOrder() {
        if (reversed) {
            Collections.reverse(chapters);
            reversed = false;
            notifyDataSetChanged();
        }
    }

    /**
     * 切换排序
     */
    public void toggleOrder() {
        // Each call flips both the list and the flag, so reversed always matches the current
        // order.
        Collections.reverse(chapters);
        reversed = !reversed;
        notifyDataSetChanged();
    }

    /**
     * 设置阅读主题
     */
    public void setTheme(ReadTheme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置当前的章节
     *
     * @param currentIndex 章节序号
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (book == null || chapters == null || chapters.isEmpty())
            return 0;
        return chapters.size();
    }

    @Override
    public long getItemId(int position) {
        if (position >= chapters.size()) {
            position = chapters.size() - 1;
        }
        // The id is the chapter's own index, not the row position, so the id stays with the
        // chapter when the order is reversed.
        return chapters.get(position).getIndex();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChapterViewHolder chapterViewHolder;
        // A new row looks up its title view once and stores it in the tag; a reused row reads it
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter, null);
            chapterViewHolder = new ChapterViewHolder();
            chapterViewHolder.titleView = convertView.findViewById(R.id.tv_title);
            convertView.setTag(chapterViewHolder);
        } else {
            chapterViewHolder = (ChapterViewHolder) convertView.getTag();
        }
        Chapter chapter = chapters.get(position);
        //判断缓存
        File cacheFile = new File(cacheDir + File.separator + chapter.getPath());

        // A file that exists but is empty counts as not cached and is deleted, so only a file with
        // content marks the chapter as cached.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            //标记为已缓存
            chapter.setCache_type(CacheEnum.CACHE.getValue());
        } else {
            chapter.setCache_type(CacheEnum.NORMAL.getValue());
            cacheFile.delete();
        }

        //章节标题
        chapterViewHolder.titleView.setText(chapter.getTitle());
        //点击事件
        convertView.setOnClickListener(view -> {
            // The click handler is replaced on each bind and captures this row's chapter, so a
            // recycled row reports its current chapter; the handler passes the chapter index, not
            // the row position.
            if (listener != null) {
                listener.onChapterSelected(chapter, chapter.getIndex());
            }
        });
        //字体颜色
        boolean isNight = ReaderSettings.getInstance().isNight();
        // The current chapter gets the light color, a cached chapter gets the dark color and any
        // other chapter gets the hint color. Night mode takes these colors from THEME_NIGHT
        // instead of the stored theme. For example, with currentIndex 5, the chapter with index 5
        // is light whatever its cache state.
        if (currentIndex == chapter.getIndex()) {
            if (isNight) {
                chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, ReadTheme.THEME_NIGHT.getLightColor()));
            } else {
                chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, theme.getLightColor()));
            }
        } else {
            if (chapter.getCache_type() != CacheEnum.NORMAL.getValue()) {
                if (isNight) {
                    chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, ReadTheme.THEME_NIGHT.getDarkColor()));
                } else {
                    chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, theme.getDarkColor()));
                }
            } else {
                if (isNight) {
                    chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, ReadTheme.THEME_NIGHT.getHintColor()));
                } else {
                    chapterViewHolder.titleView.setTextColor(ReadTheme.getColor(context, theme.getHintColor()));
                }
            }
        }
        return convertView;
    }

    private class ChapterViewHolder {
        public TextView titleView;
    }
}
