/*
 * Looks up the current month's name. Calendar.MONTH gives an index from 0 to 11, and that index
 * selects an entry from the default locale's month names.
 */
package com.pellavio.app.brilelor2.features.osblocker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public abstract class OsBlockerDates {

    public static final String getCurrentMonthName() {
        int monthIndex = Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH);
        String monthName = new DateFormatSymbols().getMonths()[monthIndex];
        // A null entry is replaced with an empty string.
        if (monthName == null) {
            monthName = "";
        }
        return monthName;
    }

}
