/*
 * Displays one home-page column as a header with a more link above a vertical list of books drawn
 * by NovelAdapter. The layout manager and adapter are set up once per holder in the constructor,
 * and each bind stores the column and replaces the adapter's data. Book taps and more-link taps
 * are passed to the HomeItemClickListener when one was given.
 */
package com.pridatra.read.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.g;
import com.pridatra.read.R;
import com.pridatra.read.callback.HomeItemClickListener;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.ColumnItem;
import com.pridatra.read.adapter.NovelAdapter;

public class ListHolder extends g<ColumnItem> {
    @BindView(R.id.tv_column_name)
    TextView tvColumnName;
    @BindView(R.id.tv_column_more)
    TextView tvColumnMore;
    @BindView(R.id.rv_books)
    RecyclerView rvBooks;

    private NovelAdapter bookAdapter;
    private Column currentColumn;

    public ListHolder(View itemView, HomeItemClickListener clickListener) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvBooks.setLayoutManager(layoutManager);
        bookAdapter = new NovelAdapter();
        rvBooks.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((itemView1, viewType, data, position) -> {
            if (clickListener != null) {
                // The item is cast to Book, so NovelAdapter must hold only Book items or this
                // throws ClassCastException.
                clickListener.onBookClick((Book) data);
            }
        });
        tvColumnMore.setOnClickListener(v -> {
            // currentColumn stays null until the first bind, so an early tap does nothing.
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
