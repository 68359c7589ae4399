/*
 * Displays one home-page column as a header with a more link above a four-column grid of books.
 * The constructor builds the inner grid and its adapter once per holder, and each bind only swaps
 * the column shown and pushes its books into that same adapter. Clicks go to the
 * HomeItemClickListener: a book tap passes the tapped Book, and the more link passes whichever
 * column was bound last.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.adapter.GridBookAdapter;

public class GridHolder extends g<ColumnItem> {
    @BindView(R.id.tv_column_name)
    TextView tvColumnName;
    @BindView(R.id.tv_column_more)
    TextView tvColumnMore;
    @BindView(R.id.rv_books)
    RecyclerView rvBooks;

    private GridBookAdapter bookAdapter;
    private Column currentColumn;

    public GridHolder(View itemView, HomeItemClickListener clickListener) {
        super(itemView);
        // Four spans per row, so eight books fill two rows.
        LinearLayoutManager layoutManager = new GridLayoutManager(c, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvBooks.setFocusableInTouchMode(false);
        rvBooks.setFocusable(false);
        rvBooks.setLayoutManager(layoutManager);
        bookAdapter = new GridBookAdapter();
        rvBooks.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((itemView1, viewType, data, position) -> {
            if (clickListener != null) {
                clickListener.onBookClick((Book) data);
            }
        });
        tvColumnMore.setOnClickListener(v -> {
            // currentColumn is null until the first bind, so taps on more before then are ignored
            // rather than passing null.
            if (clickListener != null && currentColumn != null) {
                clickListener.onColumnClick(currentColumn);
            }
        });
    }

    @Override
    public void b(@NonNull ColumnItem columnItem, int position, Object payloads) {
        currentColumn = columnItem.getColumn();
        tvColumnName.setText(currentColumn.getChildName());
        bookAdapter.setData(currentColumn.getBooks());
    }
}
