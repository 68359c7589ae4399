/*
 * Empty generic base class that PageFactory extends with TextPage.
 */
package com.pridatra.read.widget.read.base;

public abstract class BaseHolder<T> {
}
