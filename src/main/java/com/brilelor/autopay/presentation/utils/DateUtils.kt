/*
 * Date helpers built on SimpleDateFormat that read timestamps as UTC. Parse and format failures
 * are logged and replaced by null or the input string, so these methods do not throw.
 */
package com.brilelor.autopay.presentation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    const val YYYY_MM_DD_HH_MM_SS_SSSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    const val HH_MM_A_T_DD_MM_YY = "hh:mm a 'IST',dd/MM/yyyy"

    private fun parseUtc(
        dateString: String,
        pattern: String = YYYY_MM_DD_HH_MM_SS_SSSS_Z,
    ): Date? {
        return try {
            val utcFormat = SimpleDateFormat(pattern, Locale.getDefault())
            // Setting UTC makes the literal 'Z' in the pattern mean UTC; without it, the device
            // time zone would be assumed.
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            utcFormat.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun convertDateFormat(
        dateString: String,
        inputFormat: String,
        outputFormat: String,
    ): String {
        return try {
            val inputFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            inputFormatter.timeZone = TimeZone.getTimeZone("UTC")

            // The output formatter keeps the default time zone, so the result is shown in the
            // device's local time.
            val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault())
            inputFormatter.parse(dateString)?.let { date -> outputFormatter.format(date) }
                ?: dateString
        } catch (e: Exception) {
            e.printStackTrace()
            dateString
        }
    }

    fun currentDateString(format: String): String =
        SimpleDateFormat(format, Locale.getDefault())
            .format(Date())

    fun secondsUntil(expiryTime: String): Long? {
        val now = Date()
        val expiry = parseUtc(
            expiryTime.replace(Regex("(\\.\\d{3})\\d+"), "\$1"),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        ) ?: return null
        // Integer division drops partial seconds; an expiry in the past gives a negative count.
        return (expiry.time - now.time) / 1000
    }
}
