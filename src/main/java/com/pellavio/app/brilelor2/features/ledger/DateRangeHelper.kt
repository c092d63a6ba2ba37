/*
 * Builds and compares the date ranges used by the ledger filters. Two ranges are equal when their
 * start and end fall on the same days, so time of day is ignored. The display text uses
 * abbreviated month names. Each filter key maps to a range that ends at the moment of the call.
 */
package com.pellavio.app.brilelor2.features.ledger

import com.pellavio.app.brilelor2.features.ledger.model.DateRange
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import java.util.Calendar

class DateRangeHelper {
    fun isSameDateRange(d1: DateRange, d2: DateRange): Boolean {
        // A mismatch on the start day returns false at once, before the end dates are formatted.
        if (
            DateTimeUtils.formatDate(d1.fromDate, "dd-MM-yyyy") !=
            DateTimeUtils.formatDate(d2.fromDate, "dd-MM-yyyy")
        ) return false

        if (
            DateTimeUtils.formatDate(d1.toDate, "dd-MM-yyyy") !=
            DateTimeUtils.formatDate(d2.toDate, "dd-MM-yyyy")
        ) return false

        return true
    }

    fun formatDateRange(dateRange: DateRange): String = "${DateTimeUtils.formatDate(dateRange.fromDate, "dd-MMM-yyyy")} to ${DateTimeUtils.formatDate(dateRange.toDate, "dd-MMM-yyyy")}"

    fun dateRangeForFilter(filterType: String): DateRange {
        val c: Calendar = Calendar.getInstance()
        val now = c.getTimeInMillis()

        when (filterType) {
            "last_week" -> {
                c.add(Calendar.DAY_OF_YEAR, -7)
                val startDate = c.getTimeInMillis()
                return DateRange(startDate, now)
            }

            "last_month" -> {
                // Calendar clamps the day when the earlier month is shorter, so 31-Mar moves back
                // to 28-Feb or 29-Feb.
                c.add(Calendar.MONTH, -1)
                val startDate = c.timeInMillis
                return DateRange(startDate, now)
            }

            "last_3_months" -> {
                c.add(Calendar.MONTH, -3)
                val startDate = c.timeInMillis
                return DateRange(startDate, now)
            }

            "all" -> {
                return DateRange(0L, 0L)
            }
        }

        // Unknown keys fall through to the same 0L to 0L range as "all".
        return DateRange(0L, 0L)
    }
}
