/*
 * Converts a possibly null boxed Long to a long, with null giving zero.
 */
package com.brilelor.androidbase.helper;

public abstract class LongUtils {
    public static final long longOrZero(Long value) {
        return value != null ? value.longValue() : 0L;
    }
}
