/*
 * Formats a timestamp with a caller-given pattern in the default time zone, or returns an empty
 * string if formatting throws.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long?.formatTimestamp(format: String): String {
    return try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        // The input is in seconds, and null maps to the epoch.
        val date = Date((this ?: 0) * 1000)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        simpleDateFormat.format(date)
    } catch (ex: Exception) {
        ""
    }
}
