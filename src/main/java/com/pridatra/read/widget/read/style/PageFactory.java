/*
 * Abstract source of the one or two pages after the current one, which ContentTextView stacks
 * below it; each has method gates the matching get call.
 */
package com.pridatra.read.widget.read.style;

import com.pridatra.read.widget.read.base.BaseHolder;
import com.pridatra.read.widget.read.layout.TextPage;

/**
 * Provides the pages that follow the current one.
 */
public abstract class PageFactory extends BaseHolder<TextPage> {


    public abstract boolean hasNextPage();

    public abstract boolean hasNextNextPage();

    public abstract TextPage getNextPage();

    public abstract TextPage getNextNextPage();
}
