/*
 * Keeps one SimpleDateFormat built with the default locale and time zone, and getDateFormat
 * returns that same instance on every call.
 */
package com.pellavio.app.brilelor2.gatewaysImpl;

import java.text.SimpleDateFormat;

/** Shared time-of-day formatter, e.g. "09:30AM". */
public abstract class DateFormats {
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("hh:mma");
    public static final SimpleDateFormat getDateFormat(){
        return dateFormat;
    }
}
