/*
 * Shows a full-screen, three-column grid of the shelf's books in multi-select mode. The user can
 * toggle single books, toggle all of them, delete the checked ones, or close. initViews sizes the
 * window, builds the adapter, registers this dialog as its item listener and loads books from
 * BookStore.getInstance().getBooksByMode(). Every selection change ends in refreshTitle, which
 * reads the adapter's checked list to set the title text and the delete button's alpha. Deleting
 * writes through to BookStore, announces the change on RxBus and reloads the grid from the store.
 */
package com.pridatra.read.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.j;
import com.jess.arms.immersionbar.f_2;
import com.pridatra.read.R;
import com.pridatra.read.R;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.adapter.ModifyBookAdapter;

import java.util.List;

public class ModifyShelfDialog extends BaseDialog implements j.a_2<Book> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_shelf_books)
    RecyclerView rvShelfBooks;
    @BindView(R.id.tv_selected_all)
    TextView tvSelectedAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Kept for the immersion-bar setup and for formatting the title string with the checked count.
     */
    private Activity activity;
    private ModifyBookAdapter adapter;

    public ModifyShelfDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
    }

    /**
     * With a null or empty checked list, the title asks for a selection and delete is dimmed to
     * half alpha. Otherwise the count is shown: with 2 checked books, the title is selected_book
     * formatted with 2 and delete shows at full alpha.
     */
    private void refreshTitle() {
        List<Book> books = adapter.getCheckedBooks();
        if (books == null || books.isEmpty()) {
            tvTitle.setText(R.string.please_select_book);
            tvDelete.setEnabled(true);
            tvDelete.setAlpha(0.5f);
        } else {
            tvTitle.setText(activity.getString(R.string.selected_book, books.size()));
            tvDelete.setEnabled(true);
            tvDelete.setAlpha(1f);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // Top gravity plus MATCH_PARENT in both directions makes the dialog fill the window, in
        // line with the FullScreenDialog style passed in the constructor.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        f_2 immersionBar = f_2.l0(activity, this);
        immersionBar.N(R.color.shelf_dialog_status_bar);
        immersionBar.f0(true);
        immersionBar.L(true);
        immersionBar.D();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvShelfBooks.setLayoutManager(gridLayoutManager);
        adapter = new ModifyBookAdapter();
        adapter.setMultiSelect(true);
        rvShelfBooks.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        List<Book> books = BookStore.getInstance().getBooksByMode();
        adapter.setData(books);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_shelf;
    }

    @Override
    public void F0(@NonNull View view, int viewType, @NonNull Book data, int position) {
        // Flips the book's checked flag in place. It then redraws every item, because the adapter
        // is not told which position changed, and updates the title to the new count.
        data.setChecked(!data.isChecked);
        adapter.notifyDataSetChanged();
        refreshTitle();
    }

    @OnClick({R.id.tv_close_shelf, R.id.tv_selected_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_close_shelf) {
            this.dismiss();
        } else if (i == R.id.tv_selected_all) {
            // Toggles from the adapter's current all-checked state. The label is read after the
            // toggle, so it offers cancel_selected_all once everything is checked and selected_all
            // otherwise.
            adapter.setAllChecked(!adapter.isAllChecked());
            tvSelectedAll.setText(adapter.isAllChecked() ? R.string.cancel_selected_all : R.string.selected_all);
            refreshTitle();
        } else if (i == R.id.tv_delete) {
            List<Book> books = adapter.getCheckedBooks();
            if (books != null && !books.isEmpty()) {
                // Each checked book is removed from the store one at a time. The adapter's list is
                // not edited directly; it is replaced by a fresh query afterwards.
                for (Book book : books) {
                    BookStore.getInstance().deleteBook(book);
                }
                // Posted once after all removals, not once per book.
                RxBus.getInstance().post(new ActionEvent(ActionEnum.ADD));

                List<Book> ds = BookStore.getInstance().getBooksByMode();
                adapter.setData(ds);
            }
            // Runs whether or not anything was deleted, re-reading the checked list from the
            // adapter.
            refreshTitle();
        }
    }
}
