/*
 * A single predicate that reports whether a reference is non-null.
 */
package com.brilelor.androidbase.helper;

public abstract class NullChecks {
    public static final boolean isNotNull(Object value) {
        return value != null;
    }
}
