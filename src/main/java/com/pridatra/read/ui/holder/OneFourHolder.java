/*
 * Shows a home-page column as a header, one large card for the column's first book, and a
 * four-column grid of up to four further books. The constructor builds the grid adapter once and
 * installs click handlers that read the column field when a click happens. Those handlers
 * therefore act on whichever column the latest b call stored. The top card, the grid items and the
 * more link all report to a HomeItemClickListener, which may be null. b fills the top card the
 * same way the single-book holders do, with payloads choosing popularity (1) or score.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.adapter.GridBookAdapter;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OneFourHolder extends g<ColumnItem> {
    @BindView(R.id.tv_column_name)
    TextView tvColumnName;
    @BindView(R.id.tv_column_more)
    TextView tvColumnMore;
    @BindView(R.id.iv_novel_img)
    ImageView ivNovelImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.rl_top_book)
    RelativeLayout rlTopBook;
    @BindView(R.id.rv_books)
    RecyclerView rvBooks;

    private GridBookAdapter bookAdapter;
    /**
     * Written by each bind and read by the click handlers; it is null until the first bind, which
     * the handlers check for.
     */
    private Column column;

    public OneFourHolder(View itemView, HomeItemClickListener itemClickListener) {
        // rvBooks, rlTopBook and tvColumnMore are used right after super(itemView), so they must
        // already be assigned when it returns.
        super(itemView);
        // Four spans per row. GridLayoutManager is a subclass of LinearLayoutManager, so the
        // declared type can hold it.
        final LinearLayoutManager llman = new GridLayoutManager(c, 4);
        llman.setSmoothScrollbarEnabled(true);
        rvBooks.setLayoutManager(llman);
        rlTopBook.setOnClickListener(v -> {
            if (itemClickListener != null && column != null) {
                // Opens the first book, the same one shown on the top card; a null or empty book
                // list makes the click do nothing.
                if (column.getBooks() != null && !column.getBooks().isEmpty())
                    itemClickListener.onBookClick(column.getBooks().get(0));
            }
        });
        bookAdapter = new GridBookAdapter();
        rvBooks.setAdapter(bookAdapter);
        // The grid's data object is cast to Book, so the grid must hold only Book items.
        bookAdapter.k((view, viewType, data, position) -> {
            if (itemClickListener != null)
                itemClickListener.onBookClick((Book) data);
        });
        tvColumnMore.setOnClickListener(v -> {
            if (itemClickListener != null && column != null) {
                itemClickListener.onColumnClick(column);
            }
        });
    }

    @Override
    public void b(@NonNull ColumnItem item, int position, Object payloads) {
        // Stored before the book check, so the more link still works for a column that has no
        // books.
        column = item.getColumn();
        // getColumn() must return non-null, since its name is read immediately.
        tvColumnName.setText(column.getChildName());
        final List<Book> books = column.getBooks();
        // With no books the top card is hidden and the grid emptied before returning early.
        if (books == null || books.isEmpty()) {
            rlTopBook.setVisibility(View.GONE);
            bookAdapter.j(new ArrayList<>());
            return;
        }
        rlTopBook.setVisibility(View.VISIBLE);
        final Book book = books.get(0);
        ImageLoader.loadThumbnail(ivNovelImg, book.getCover_url());
        tvName.setText(book.getName());
        tvDesc.setText(book.getSummary());

        int rank = 2;
        if (payloads != null) {
            rank = (int) payloads;
        }
        if (rank == 1) {

            tvScore.setText(BookFileUtils.formatPopularity(book.getPopularity()));
            tvScore.setVisibility(book.getPopularity() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvScore.setText(c.getString(R.string.score_text, book.getScore()));
            tvScore.setVisibility(book.getScore() == 0 ? View.GONE : View.VISIBLE);
        }
        final String complete = a(book.getCompleted() ? R.string.book_complete : R.string.book_serialize);
        tvAuthor.setText(c.getString(R.string.book_author, book.getAuthor(), complete, book.getCat_name(), BookFileUtils.formatWordCount(book.getWord_count())));
        // Skips index 0, which is already on the top card, and stops before index 5. For example,
        // 1 book gives an empty grid, 3 books give indices 1 and 2, and 8 books give indices 1 to
        // 4.
        bookAdapter.j(books.subList(1, Math.min(books.size(),5)));
    }
}
