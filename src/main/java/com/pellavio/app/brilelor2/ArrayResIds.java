/*
 * Holds array resource IDs as public static, non-final ints.
 */
package com.pellavio.app.brilelor2;

public abstract class ArrayResIds {

    public static int buildTypes = 2130903040;
    public static int cheque_headers = 2130903043;
    public static int search_hints = 2130903045;
}
