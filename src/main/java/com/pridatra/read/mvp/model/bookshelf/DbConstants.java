/*
 * Declares a final class with no members, so it carries no values.
 */
package com.pridatra.read.mvp.model.bookshelf;

public final class DbConstants {
}
