/*
 * Converts dates from the server's year-month-day text into another SimpleDateFormat pattern in
 * the default locale, and returns the input unchanged when parsing yields null or throws.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Locale

abstract class AbsDateUtils {

    companion object {

        const val ABS_SERVER_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * The doubled single quote prints a literal apostrophe, so a date renders like 05 Mar '24.
         */
        const val ABS_DATE_FORMAT = "dd MMM ''yy"
        const val ABS_SHORT_DATE_FORMAT = "dd MMM"

        @JvmStatic
        fun reformatDate(value: String, toFormat: String): String {
            return try {
                val oldFormat = SimpleDateFormat(ABS_SERVER_DATE_FORMAT, Locale.getDefault())
                val date = oldFormat.parse(value)

                date?.let {
                    val newFormat = SimpleDateFormat(toFormat, Locale.getDefault())
                    newFormat.format(it)
                } ?: value // Return old date if it could not be parsed
            } catch (e: Exception) {
                e.printStackTrace()

                value
            }
        }
    }
}
