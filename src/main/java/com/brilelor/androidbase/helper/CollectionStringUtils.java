/*
 * Two null-tolerant helpers: one tells whether a list holds at least two items, the other turns a
 * null string into an empty one.
 */
package com.brilelor.androidbase.helper;

import java.util.List;

public abstract class CollectionStringUtils {
    public static final boolean hasMultipleItems(List<?> list) {
        return list != null && !list.isEmpty() && list.size() > 1;
    }

    public static final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
