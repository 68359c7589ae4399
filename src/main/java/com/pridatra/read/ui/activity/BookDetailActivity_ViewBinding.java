/*
 * Looks up each of the activity's views in the given root view, stores them in the target's
 * fields, and attaches one debouncing click listener per clickable view that forwards the tapped
 * view to onViewClicked. The constructor must run after the layout is in place, because every
 * lookup is required and fails when an id is missing or the view has another type. unbind undoes
 * this exactly once: it nulls the fields, detaches the listeners and drops the target, so a second
 * call throws.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.ExpandableTextView;
import com.pridatra.read.widget.RecycleScrollView;
import com.pridatra.read.widget.SongTextView;

/**
 * Connects BookDetailActivity's view fields. Back, next chapter, join, read and chapter list clicks
 * all go to onViewClicked.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private BookDetailActivity target;

    /**
     * The five views that got a click listener, kept so unbind can remove exactly those listeners;
     * three are also fields, two are looked up only for their click.
     */
    private View[] clickViews;

    @UiThread
    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error message.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.tvToolBar = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar, "field 'tvToolBar'", TextView.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", SongTextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        // The description also names onViewClicked because this view is one of the clickViews
        // below.
        target.tvReader = Utils.findRequiredViewAsType(source, R.id.tv_reader, "field 'tvReader' and method 'onViewClicked'", TextView.class);
        target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
        target.chapterContent = Utils.findRequiredViewAsType(source, R.id.chapter_content, "field 'chapterContent'", TextView.class);
        target.btnExpendChapter = Utils.findRequiredViewAsType(source, R.id.btn_expend_chapter, "field 'btnExpendChapter' and method 'onViewClicked'", Button.class);
        target.tvBookCategory = Utils.findRequiredViewAsType(source, R.id.tv_book_category, "field 'tvBookCategory'", TextView.class);
        target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", SongTextView.class);
        target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", SongTextView.class);
        target.tvPopularityUnit = Utils.findRequiredViewAsType(source, R.id.tv_popularity_unit, "field 'tvPopularityUnit'", SongTextView.class);
        target.tvJoinBookshelf = Utils.findRequiredViewAsType(source, R.id.tv_join_bookshelf, "field 'tvJoinBookshelf' and method 'onViewClicked'", TextView.class);
        target.tvBookDetail = Utils.findRequiredViewAsType(source, R.id.tv_book_detail, "field 'tvBookDetail'", ExpandableTextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RecycleScrollView.class);
        target.tv_new_chapter = Utils.findRequiredViewAsType(source, R.id.tv_new_chapter, "field 'tv_new_chapter'", TextView.class);

        // iv_back and tv_chapter_list have no field, so they are looked up here; the other three
        // reuse the fields set above.
        clickViews = new View[]{
                Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"),
                target.btnExpendChapter, target.tvJoinBookshelf, target.tvReader,
                Utils.findRequiredView(source, R.id.tv_chapter_list, "method 'onViewClicked'")};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passing the tapped view lets onViewClicked tell the five sources apart by
                    // id.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the view fields are still
        // reached through the local.
        BookDetailActivity target = this.target;
        // A second unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.tvToolBar = null;
        target.tvDetailTitle = null;
        target.ivCover = null;
        target.tvBookName = null;
        target.tvBookAuthor = null;
        target.tvReader = null;
        target.tvChapterName = null;
        target.chapterContent = null;
        target.btnExpendChapter = null;
        target.tvBookCategory = null;
        target.rbScore = null;
        target.tvScore = null;
        target.tvPopularity = null;
        target.tvPopularityUnit = null;
        target.tvJoinBookshelf = null;
        target.tvBookDetail = null;
        target.scrollView = null;
        target.tv_new_chapter = null;

        // Removing the listeners drops the anonymous listeners' reference to the activity, so the
        // views no longer keep it reachable.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
    }
}
