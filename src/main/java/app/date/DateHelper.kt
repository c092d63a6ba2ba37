/*
 * Formats, parses and converts date strings, and builds date ranges for filters. Parsing goes
 * through DateTimeUtils.parseDateInIst. Display output uses getLocale, which is built from the
 * stored "language" preference. Output in yyyy-MM-dd form uses the device default locale instead.
 * getDateRange supplies the bounds for lastNinetyDaysFilter.
 */
package app.date

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateHelper {

    const val dateFormat = "dd/MMMM/yyyy"

    fun formatToday(): String {
        return DateTimeUtils.formatWithLocale(getLocale(), "dd/MMMM/yyyy")
    }

    /**
     * Returns null when date does not parse against format. Otherwise the date is rendered again
     * in toFormat, so month names follow the preference language.
     */
    fun reformat(date: String, format: String, toFormat: String = "dd-MMM-yyyy"): String? {
        val parsed = DateTimeUtils.parseDateInIst(date, format)
        return parsed?.let { SimpleDateFormat(toFormat, getLocale()).format(it) }
    }

    /**
     * No pattern is passed, so which inputs are accepted depends on the default in parseDateInIst.
     */
    fun toIsoDate(date: String): String? {
        val parsedDate = DateTimeUtils.parseDateInIst(date)
        return parsedDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
        }
    }

    fun lastNinetyDaysFilter(): DateFilterType.Custom {
        val (startDate, endDate) = getDateRange(90)

        return DateFilterType.Custom(
            startDate = startDate,
            endDate = endDate
        )
    }

    fun getLocale(): Locale {
        // The country is always "in" and only the language varies.
        return Locale(AppPreference.getString("language"), "in")
    }

    // Returns (start, end) where end is today and start is daysAgo days earlier
    fun getDateRange(daysAgo: Int): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val endDate = sdf.format(calendar.time)
        // Start and end come from the same Calendar, so start is exactly daysAgo calendar days
        // before end, across month and year boundaries.
        calendar.add(Calendar.DATE, -daysAgo)
        val startDate = sdf.format(calendar.time)

        return Pair(startDate, endDate)
    }

    /**
     * Both null input and unparseable text give null. Otherwise the result is epoch milliseconds.
     */
    fun parseToMillis(s: String?): Long? {
        return s?.let { DateTimeUtils.parseDateInIst(it)?.time}
    }

}
