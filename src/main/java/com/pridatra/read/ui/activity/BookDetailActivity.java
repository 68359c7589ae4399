/*
 * Shows one book's details for the book_id extra and lets the user read it, open its chapter list
 * or add it to the bookshelf. i shows a loading dialog and calls c.setBookId and c.loadBookDetail.
 * showChapterNav then stores the Book and Chapter, records the browse in BookStore and fills the
 * views; hideChapterNav only closes the dialog. The read, chapter-list and join actions show a
 * retry toast while book is null. onResume and addToBookshelf query BookStore to enable or disable
 * the join button, and onScrolled fades the toolbar title in over the first 45 dp.
 */
package com.pridatra.read.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerBookDetailComponent;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.contract.BookDetailView;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Record;
import com.pridatra.read.mvp.presenter.BookDetailPresenter;
import com.pridatra.read.ui.dialog.LoadingDialog;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.ImageLoader;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.widget.ExpandableTextView;
import com.pridatra.read.widget.RecycleScrollView;
import com.pridatra.read.widget.SongTextView;

import java.util.Date;

/**
 * 功能:
 * -书籍详情
 * -加入书架
 * -阅读
 */
public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements BookDetailView, RecycleScrollView.ScrollChangedListener {

    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_tool_bar)
    TextView tvToolBar;
    @BindView(R.id.tv_detail_title)
    SongTextView tvDetailTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_author)
    TextView tvBookAuthor;
    @BindView(R.id.tv_reader)
    TextView tvReader;
    @BindView(R.id.tv_chapter_name)
    TextView tvChapterName;
    @BindView(R.id.chapter_content)
    TextView chapterContent;
    @BindView(R.id.btn_expend_chapter)
    Button btnExpendChapter;
    @BindView(R.id.tv_book_category)
    TextView tvBookCategory;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.tv_score)
    SongTextView tvScore;
    @BindView(R.id.tv_popularity)
    SongTextView tvPopularity;
    @BindView(R.id.tv_popularity_unit)
    SongTextView tvPopularityUnit;
    @BindView(R.id.tv_join_bookshelf)
    TextView tvJoinBookshelf;
    @BindView(R.id.tv_book_detail)
    ExpandableTextView tvBookDetail;
    @BindView(R.id.scrollView)
    RecycleScrollView scrollView;
    @BindView(R.id.tv_new_chapter)
    TextView tv_new_chapter;

    /**
     * Null until showChapterNav runs, so the click handlers check it.
     */
    private Book book;
    /**
     * Set together with book; the expand action reads it only when no reading record exists.
     */
    private Chapter chapter;
    private String bookId;
    private LoadingDialog loadingDialog;

    /**
     * 需要监听触发的滚动距离
     */
    private int toolbarThreshold = ScreenUtils.dpToPx(45.0F);
    /**
     * 上次滚动的距离
     */
    private int scrollY = 0;


    /**
     * The id travels as the book_id extra that i reads.
     */
    public static void start(Context context, String bookId) {
        context.startActivity(new Intent(context, BookDetailActivity.class)
                .putExtra("book_id", bookId));
    }

    public void showLoading() {
        // Created once and reused; show is skipped while already visible, so repeated calls do not
        // stack dialogs.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void close() {
        finish();
    }

    @Override
    public void showChapterNav(Book book, Chapter lastChapter, Chapter chapter) {
        dismissLoading();
        this.book = book;
        this.chapter = chapter;
        // Recorded in BookStore as browsed each time this is called.
        BookStore.getInstance().saveBrowser(this.book);
        ImageLoader.loadThumbnail(ivCover, book.getCover_url());
        ImageLoader.loadBlurImage(ivBackground, book.getCover_url());
        tvToolBar.setText(book.getName());
        tvBookName.setText(book.getName());
        tvBookAuthor.setText(book.getAuthor());
        tvBookDetail.setText(book.getSummary());
        tvBookCategory.setText(BookFileUtils.getBookInfoLine(book));
        rbScore.setRating(book.getScore());
        tvScore.setText(BookFileUtils.formatScore(book.getScore()));
        tvPopularity.setText(BookFileUtils.formatCount(book.getPopularity()));
        tvPopularityUnit.setText(BookFileUtils.getPopularityUnit(book.getPopularity()));

        tv_new_chapter.setText(book.getLast_chapter_name());

        // With no last chapter, the expand button is hidden and the chapter title and preview keep
        // their layout text.
        if (lastChapter != null) {
            tvChapterName.setText(lastChapter.title);
            chapterContent.setText(lastChapter.content);
        } else {
            btnExpendChapter.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideChapterNav() {
        dismissLoading();
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("book_id");
        scrollView.setOnScrollChanged(this);
        // Nothing loads when the extra is missing or empty or c is null, so book stays null.
        if (!TextUtils.isEmpty(bookId) && c != null) {
            showLoading();
            c.setBookId(bookId);
            c.loadBookDetail();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so the button follows the current BookStore state. Once the book
        // is found it is disabled and relabelled, but an enabled button keeps its existing label.
        boolean isAdd = BookStore.getInstance().isLocalOrBookshelf(bookId);
        tvJoinBookshelf.setEnabled(!isAdd);
        if (isAdd)
            tvJoinBookshelf.setText(R.string.join_bookshelf_ok);
    }

    @OnClick({R.id.iv_back, R.id.btn_expend_chapter, R.id.tv_join_bookshelf, R.id.tv_reader,R.id.tv_chapter_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.btn_expend_chapter:
                // Unlike the other actions, a missing book ends here with no toast.
                if(book == null) return;
                Record record = BookStore.getInstance().getRecord(book.getId());
                // A new record starts at index 2, page 0. An existing one moves to the next index
                // at page 0, for example index 4 becomes 5.
                if (record == null) {
                    record = new Record();
                    record.setPage(0);
                    record.setBook_id(chapter.getChapter_id());
                    record.setChapter_name(chapter.getTitle());
                    record.setBook_id(book.getId());
                    record.setIndex(2);
                } else {
                    int index = record.getIndex() + 1;
                    record.setPage(0);
                    record.setIndex(index);
                }
                // Saved before ReaderActivity.launch, which is passed only the book.
                BookStore.getInstance().saveRecord(record);
                ReaderActivity.launch(this, book);
                break;
            case R.id.tv_join_bookshelf:
                addToBookshelf();
                break;
            case R.id.tv_reader:
                if (book == null) {
                    ToastUtil.showLongToast(R.string.loading_retry);
                    return;
                }
                ReaderActivity.launch(this, book);
                break;
            case R.id.tv_chapter_list:
                if (book == null) {
                    ToastUtil.showLongToast(R.string.loading_retry);
                    return;
                }
                ChapterActivity.start(this,book);
                break;
        }
    }

    private void addToBookshelf() {
        if (book == null) {
            ToastUtil.showLongToast(R.string.loading_retry);
            return;
        }
        // Modify time, current mode and bookshelf type are set before saving so the stored book
        // carries them.
        book.setModify_time(new Date());
        book.setMode(AppConfig.getInstance().getCurrentMode());
        book.setBook_type(BookTypeEnum.BOOKSHELF.getValue());
        BookStore.getInstance().saveBook(book);
        // Posts an ADD ActionEvent on RxBus so subscribers elsewhere can react to the new
        // bookshelf entry.
        RxBus.getInstance().post(new ActionEvent(ActionEnum.ADD));

        // Re-read from BookStore after saving; the label and toast below are set whatever it
        // returns.
        boolean isAdd = BookStore.getInstance().isLocalOrBookshelf(book.getId());
        tvJoinBookshelf.setEnabled(!isAdd);
        tvJoinBookshelf.setText(R.string.join_bookshelf_ok);
        ToastUtil.showShortToast(R.string.join_bookshelf_success);
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerBookDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_detail;
    }

    /**
     * Fades the title from clear to opaque. For example, with a threshold of 135 px, y = 45 gives
     * alpha 0.33 and any y of 135 or more gives 1. The check uses the previous event's scrollY, so
     * the first event after scrolling back below the threshold leaves alpha unchanged and the next
     * one updates it.
     */
    @Override
    public void onScrolled(int x, int y, int oldX, int oldY) {
        if (scrollY < toolbarThreshold) {
            y = Math.min(toolbarThreshold, y);
            y = Math.min(y, toolbarThreshold);
            tvToolBar.setAlpha(1.0f * y / toolbarThreshold);
        }
        scrollY = y;
    }
}
