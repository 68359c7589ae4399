/*
 * Holds a Book row whose binding step ignores the book, position and payload, so the item view
 * keeps what its layout shows.
 */
package com.pridatra.read.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.g;
import com.pridatra.read.mvp.model.entity.Book;

public class EmptyBookHolder extends g<Book> {

    public EmptyBookHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void b(@NonNull Book item, int pos, Object getChangedPayload) {

    }
}
