/*
 * Displays one home-page column as a header with a more link above a sideways-scrolling row of
 * books. The inner list and its GridBookAdapter are created once in the constructor. Each bind
 * replaces the column reference and the adapter's data, so recycled holders reuse the same
 * adapter. Book taps and more-link taps go to the HomeItemClickListener, the latter carrying the
 * column from the most recent bind.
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
import com.pridatra.read.adapter.GridBookAdapter;

public class HorizontalHolder extends g<ColumnItem> {
    @BindView(R.id.tv_column_name)
    TextView tvColumnName;
    @BindView(R.id.tv_column_more)
    TextView tvColumnMore;
    @BindView(R.id.rv_books)
    RecyclerView rvBooks;

    private GridBookAdapter bookAdapter;
    private Column currentColumn;

    public HorizontalHolder(View itemView, HomeItemClickListener clickListener) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        // Horizontal orientation puts the books in one left-to-right row, unlike GridHolder's
        // four-span grid that uses the same adapter type.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvBooks.setLayoutManager(layoutManager);
        bookAdapter = new GridBookAdapter();
        rvBooks.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((itemView1, viewType, data, position) -> {
            if (clickListener != null) {
                clickListener.onBookClick((Book) data);
            }
        });
        tvColumnMore.setOnClickListener(v -> {
            // Ignored until the first bind sets currentColumn.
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
