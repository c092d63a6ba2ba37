package datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text conversions used by the app's date helpers.
 */
object DateConverter {

    /**
     * This string is the pattern; [date] defaults to now.
     */
    fun String.getDateInFormat(date: Date = Date()): String =
        SimpleDateFormat(this, Locale.getDefault()).format(date)

    /**
     * [date] read with [fromFormat] and written with [toFormat]; null when it does not parse.
     */
    fun convertDateFormat(fromFormat: String, toFormat: String, date: String): String? = try {
        SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date)
            ?.let { SimpleDateFormat(toFormat, Locale.getDefault()).format(it) }
    } catch (e: ParseException) {
        null
    }

    /**
     * Epoch seconds written with [format] in [locale].
     */
    fun formatDate(format: String, epochSeconds: Float, locale: Locale): String =
        SimpleDateFormat(format, locale).format(Date(epochSeconds.toLong() * 1000))
}
