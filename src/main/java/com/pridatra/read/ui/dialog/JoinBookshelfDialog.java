/*
 * Asks, from a full-width sheet anchored at the bottom, whether to keep a book on the bookshelf,
 * then closes both the dialog and the Activity that hosts it. Confirming stamps the book with the
 * current time, the app's current mode and the bookshelf type, and rewrites the book and its
 * chapters in BookStore. It then posts an ADD ActionEvent on RxBus and shows a toast. Cancelling
 * removes the book from BookStore and posts DELETE. Both branches end with dismiss followed by
 * activity.finish.
 */
package com.pridatra.read.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.util.ToastUtil;

import java.util.Date;

public class JoinBookshelfDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_join_layout)
    LinearLayout llJoinLayout;
    @BindView(R.id.h_line)
    View hLine;
    @BindView(R.id.v_line)
    View vLine;
    private Book book;
    /**
     * Held as an Activity rather than a Context because the click handler finishes it.
     */
    private Activity activity;

    public JoinBookshelfDialog(@NonNull Activity activity, Book book) {
        super(activity);
        this.book = book;
        this.activity = activity;
    }

    /**
     * The book and its chapters are each deleted before being saved again, so the store ends up
     * with the values set just above and the book's current chapter list.
     */
    private void addToBookshelf() {
        book.setModify_time(new Date());
        book.setMode(AppConfig.getInstance().getCurrentMode());
        book.setBook_type(BookTypeEnum.BOOKSHELF.getValue());
        BookStore.getInstance().deleteBook(book);
        BookStore.getInstance().saveBook(book);
        BookStore.getInstance().deleteChaptersByBookId(book.getId());
        BookStore.getInstance().saveChapters(book.getBookChapters());
        // Posted only after the store writes, so subscribers react to the updated records.
        RxBus.getInstance().post(new ActionEvent(ActionEnum.ADD));
        ToastUtil.showShortToastText("加入书架成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_bookshelf;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        // Anchors the sheet at the bottom and uses bottom_anim_style for its show and hide
        // animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_anim_style);
        //获得窗口属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口的宽度为全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口的高度为自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口属性
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancelling removes the book from the store and tells subscribers with a DELETE
                // event.
                BookStore.getInstance().deleteBook(book);
                RxBus.getInstance().post(new ActionEvent(ActionEnum.DELETE));
                break;
            case R.id.tv_sure:
                addToBookshelf();
                break;
        }
        // The dialog is dismissed before its Activity finishes, so the window closes first.
        dismiss();
        activity.finish();
    }
}
