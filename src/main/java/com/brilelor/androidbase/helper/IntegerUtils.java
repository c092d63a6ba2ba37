/*
 * Converts a possibly null boxed Integer to an int, with null giving zero.
 */
package com.brilelor.androidbase.helper;

public abstract class IntegerUtils {
    public static final int intOrZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }
}
