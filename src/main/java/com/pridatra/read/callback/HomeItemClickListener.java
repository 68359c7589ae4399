/*
 * Click callback with one method per item type (Banner, Column, Book or Entry), so an implementer
 * handles each kind separately.
 */
package com.pridatra.read.callback;

import com.pridatra.read.mvp.model.entity.Banner;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.Entry;

public interface HomeItemClickListener {
    void onBannerClick(Banner banner);
    void onColumnClick(Column column);
    void onBookClick(Book book);
    void onEntryClick(Entry entry);
}
