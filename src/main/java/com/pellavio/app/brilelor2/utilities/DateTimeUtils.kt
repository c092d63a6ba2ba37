/*
 * A stateless object of date and time helpers that turn date strings into epoch milliseconds or
 * seconds and turn epoch values back into text, building a new SimpleDateFormat on each call. Most
 * formatters use the default locale and device zone, while the IST helpers pin the zone to
 * Asia/Kolkata. Many public functions are thin wrappers over formatMillisWithLocale,
 * formatSecondsWithLocale, formatUtcWithLocale or parseDateToMillis. The order-time helpers chain
 * three steps: a UTC string is written as IST text, that text is parsed back, and the result is
 * shifted. Bad input mostly yields 0, an empty string or null, but a few paths still throw.
 */
package com.pellavio.app.brilelor2.utilities

import android.text.format.DateUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import datetime.DateConverter.convertDateFormat
import datetime.DateConverter.getDateInFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeUtils {
    const val DESCRIPTIVE_DATE_FORMAT = "dd-MMM-yyyy hh:mm a"
    const val DATE_WITH_MONTH_NAME_FORMAT = "dd-MMM-yyyy"
    const val DATE_WITH_MONTH_NAME_FORMAT_WITH_SLASH = "dd/MMMM/yyyy"
    const val DATE_WITH_DAY_MONTH = "dd MMM"
    const val DATE_WITH_DAY_MONTH_YEAR = "dd MMM, yyyy"
    const val DAY_MONTH_FORMAT = "dd/MM/yyyy"
    const val DATE_FORMAT = "dd-MM-yyyy"
    const val DATE_FORMAT_WITH_SLASH = "dd/MM/yyyy"
    /**
     * The six S letters are read by SimpleDateFormat as a millisecond count, which is why callers
     * trim the fraction to three digits before parsing.
     */
    const val LONG_UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    const val SHORT_UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DISCOUNT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val ORDER_DATE_FORMAT_SHORT = "d MMM"
    const val ORDER_DATE_FORMAT = "EEEE, d MMM hh:mm a"
    const val yyyyMMDDTHHMMSS = "yyyy-MM-dd'T'HH:mm:ss"
    const val ORDER_FILTER_DATE_FORMAT = "yyyy-MM-dd"
    const val FILTER_DATE_FORMAT = "dd/MM/yyyy"
    const val ABS_DATE_FORMAT = "d MMM ''yy"
    const val EEE_dd_MMM = "EEE, dd MMM"
    const val DD_MMM_yyyy = "dd MMM yyyy"
    private const val DATE_TIME_24_HOUR_FORMAT = "dd-MM-yyyy HH:mm:ss"
    private const val SECONDS_IN_A_DAY = 86400 // 60 * 60 * 24
    private const val HH_MM_A_TIME_WITH_AM_PM = "hh:mm a"
    private const val TIME_12_HOUR_FORMAT = "hh:mm a"
    private const val MONTH_FORMAT = "MMM-yyyy"
    private const val TEXT_DATE_FORMAT = "E, dd LLL yyyy"
    private const val DD_MMM_YYYY_HH_MM = "dd/MMM/yyyy, HH:mm"
    private const val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
    const val COUPON_VALIDITY_API_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val TIME_12_HOUR_DATE_SPACE_FORMAT = "$TIME_12_HOUR_FORMAT, dd MMM yyyy"
    const val TIME_12_HOUR_DATE_SLASH_FORMAT = "$TIME_12_HOUR_FORMAT dd/MM/yyyy"
    /**
     * Three zero-padded fields for hours, minutes and seconds, filled in by formatDuration. The
     * padding is a minimum width only, so 100 hours prints as "100h".
     */
    const val DISCOUNTING_REMAINING_TIME_FORMAT = "%02dh : %02dm : %02ds"
    const val ABS_REMAINING_TIME_FORMAT = "%02dh : %02dm : %02ds"

    /**
     * The process-wide default locale is swapped for the call so DateUtils renders in the given
     * locale, then restored. The input is in seconds and is scaled to milliseconds. One second is
     * the smallest unit the relative text reports.
     */
    fun getRelativeTimeSpan(timeInSeconds: Long, locale: Locale): String {
        val defaultLocale = Locale.getDefault()
        Locale.setDefault(locale)
        val timestampMs = timeInSeconds * 1000
        val nowMs = Date().time
        val formatted = DateUtils.getRelativeTimeSpanString(timestampMs, nowMs,
            DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()
        Locale.setDefault(defaultLocale)
        return formatted
    }

    /**
     * The result is negative once the target has passed: a target of 1000 with the clock at 990
     * gives 10, and with the clock at 1005 it gives -5.
     */
    fun secondsUntil(targetTimeSeconds: Long): Long {
        val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return targetTimeSeconds - currentTimeSeconds
    }

    /**
     * Parses in the default locale and zone. parse(String) accepts trailing unparsed text and
     * throws only when the start does not match. A failure returns 0, which cannot be told apart
     * from the epoch itself.
     */
    fun parseDateToMillis(value: String, dateFormat: String) : Long {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val convertFormat = value
        try {
            val date = sdf.parse(convertFormat)
            return date.getTime()
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Reads "dd-MM-yyyy HH:mm:ss" in the default zone and truncates milliseconds by integer
     * division. Failure returns 0.
     */
    fun parseDateToSeconds(value: String) : Long {
        val sdf = SimpleDateFormat(DATE_TIME_24_HOUR_FORMAT, Locale.getDefault())
        val convertFormat = value
        try {
            val date = sdf.parse(convertFormat)
            return date.getTime() / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Maps an exact, case-sensitive filter label to a (from, to) pair in dateFormat. Any other
     * text is treated as a custom "start-end" range written in fromDateFormat.
     */
    fun String.getDateRangeForFilter(
        fromDateFormat: String = DATE_FORMAT_WITH_SLASH,
        dateFormat: String = ORDER_FILTER_DATE_FORMAT
    ): Pair<String?, String?> {
        // Computed once before the when, so every preset range ends on the same today value.
        val today = dateFormat.getDateInFormat()
        return when (this) {
            "Yesterday" -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                val yesterday = dateFormat.getDateInFormat(calendar.time)
                Pair(yesterday, yesterday)
            }

            "Today" -> Pair(today, today)
            "Last 7 Days" -> {
                val last7Days = Calendar.getInstance()
                last7Days.add(Calendar.DAY_OF_YEAR, -7)
                val last7DaysStr = dateFormat.getDateInFormat(last7Days.time)
                Pair(last7DaysStr, today)
            }

            "Last 1 Month" -> {
                val last1Month = Calendar.getInstance()
                // "Last 1 Month" goes back a fixed 30 days rather than a calendar month, and "Last
                // 3 Months" goes back 90 days.
                last1Month.add(Calendar.DAY_OF_YEAR, -30)
                val last1MonthStr = dateFormat.getDateInFormat(last1Month.time)
                Pair(last1MonthStr, today)
            }

            "Last 3 Months" -> {
                val last3Months = Calendar.getInstance()
                last3Months.add(Calendar.DAY_OF_YEAR, -90)
                val last3MonthsStr = dateFormat.getDateInFormat(last3Months.time)
                Pair(last3MonthsStr, today)
            }

            else -> {
                // The split is on "-", so fromDateFormat must not itself contain "-". Parts after
                // the second are ignored, and with no "-" the whole string is the start.
                val dates = split("-")
                val startDate= dates.getOrNull(0)
                val endDate = dates.getOrNull(1)
                val start = if (!startDate.isNullOrEmpty()) {
                    // convertDateFormat returns a nullable value, so the start of the pair may be
                    // null.
                    convertDateFormat(fromDateFormat, dateFormat, startDate)
                } else {
                    today
                }
                // Without an end date the range ends on the start date
                Pair(
                    start,
                    if (!endDate.isNullOrEmpty()) {
                        convertDateFormat(fromDateFormat, dateFormat, endDate) ?: ""
                    } else {
                        start
                    }
                )
            }
        }
    }

    /**
     * The value goes to Date unchanged, so it is read as milliseconds since the epoch.
     */
    fun formatMonthYear(localTimeSeconds: Long): String {
        val sdf = SimpleDateFormat(MONTH_FORMAT, Locale.getDefault())
        val localTimeMillis = localTimeSeconds
        return sdf.format(Date(localTimeMillis))
    }

    fun millisToSeconds(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(millis)
    }

    /**
     * Formats in IST whatever the device zone is. A null input gives an empty string.
     */
    fun formatEpochSecondsIst(
        epochSeconds: Long?,
        dateFormat: String = DATE_FORMAT
    ): String {
        val output = epochSeconds?.let {
            val date = Date(it * 1000L)
            SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }.format(date)
        }

        return output ?: ""
    }

    fun timestampToDate(timeStampString: String): String {
        // Only the digits before the first '.' are used, so "1700000000.5" becomes 1700000000
        // seconds. Without a '.', indexOf returns -1 and substring throws.
        val periodIndex = timeStampString.indexOf('.')
        val timestamp = timeStampString.substring(0, periodIndex).toLong()

        val date = Date(timestamp * 1000L)
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        sdf.timeZone = Calendar.getInstance().timeZone
        return sdf.format(date)
    }

    /**
     * Same result as parseDateToSeconds, with the nullable parse result also mapped to 0.
     */
    fun parseDateToSecondsOrZero(value: String): Long {
        return try {
            val sdf = SimpleDateFormat(DATE_TIME_24_HOUR_FORMAT, Locale.getDefault())
            sdf.parse(value)?.time?.div(1000) ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Accepts only the fraction-free "yyyy-MM-dd'T'HH:mm:ss'Z'" form. Any exception gives an empty
     * string. Locale.US keeps month and AM/PM names in English.
     */
    fun convertUtcToIst(date: String, targetDateFormatType: String): String {
        if (date.isBlank()) return ""
        return try {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val utcDate = utcFormat.parse(date)

            val istFormat = SimpleDateFormat(targetDateFormatType, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }

            utcDate?.let { istFormat.format(it) } ?: date
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The explicit JVM name keeps this extension from clashing with the plain
     * parseDateInIst(String, String) below, which compiles to the same JVM signature.
     */
    @JvmName("parseStringDateInIst")
    fun String.parseDateInIst(format: String = DAY_MONTH_FORMAT): Date? {
        return try {
            SimpleDateFormat(format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }.parse(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With the default pattern, 'Z' is a literal, so the text shows IST clock values even though
     * it ends in Z.
     */
    fun formatMillisInIst(millis: Long, format: String = SHORT_UTC_DATE_FORMAT): String? {
        return try {
            SimpleDateFormat(format, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }.format(Date(millis))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun formatUtcWithLocale(
        date: String,
        targetDateFormatType: String = DESCRIPTIVE_DATE_FORMAT,
        locale: Locale = Locale.US
    ): String {
        if (date.isBlank()) return ""
        return try {
            // Input must carry the six-digit fraction of LONG_UTC_DATE_FORMAT; the digits after
            // the third are cut, as the pattern reads the whole fraction as milliseconds. The
            // given locale applies to both parsing and output.
            val utcFormat = SimpleDateFormat(LONG_UTC_DATE_FORMAT, locale).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // For example, ":05.123456Z" becomes ":05.123Z". Input without a fraction does not fit
            // the pattern, so the parse throws and the result is an empty string.
            val utcDate = utcFormat.parse(date.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z"))

            val istFormat = SimpleDateFormat(targetDateFormatType, locale).apply {
                timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            }

            utcDate?.let { istFormat.format(it) } ?: date
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Adds 86399 to a value in seconds. Given the first second of a day, it returns that day's
     * last second, so 0 becomes 86399.
     */
    fun endOfDayMillis(epochSeconds: Long): Long = epochSeconds + SECONDS_IN_A_DAY - 1L

    /**
     * Returns true when s1 is the same as or later than s2, so equal dates give true. The parse is
     * lenient and is not caught, so unparseable text throws ParseException to the caller.
     */
    fun isOnOrAfter(s1: String, s2: String, format: String = DATE_FORMAT): Boolean {
        val sdf = SimpleDateFormat(format, Locale.US)
        val maxDateObj = sdf.parse(s1)
        val minDateObj = sdf.parse(s2)
        return maxDateObj != null && minDateObj != null && maxDateObj >= minDateObj
    }

    /**
     * Read and written in IST. Unparseable input yields an empty string.
     */
    fun reformatDate(date: String, format: String, toFormat: String): String = date.parseDateInIst(format)
        ?.let { formatMillisInIst(it.time, toFormat) }
        .orEmpty()

    /**
     * Parsing and formatting both use the default zone. An unparseable value becomes 0, so the
     * result is the epoch instant formatted, not an empty string.
     */
    fun reformatParsedDate(value: String, originalFormat: String, targetFormat: String): String {
        val millis = DateTimeUtils.parseDateToMillis(value, originalFormat)
        return DateTimeUtils.formatMillisWithLocale(millis, targetFormat)
    }

    /**
     * Keeps only the date part of "dd/MMM/yyyy, HH:mm" text and returns "dd MMM yyyy". Failure
     * gives an empty string.
     */
    fun formatOrderDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat(DD_MMM_YYYY_HH_MM, Locale.getDefault())
            val outputFormat = SimpleDateFormat(DD_MMM_yyyy, Locale.getDefault())
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun formatDateTimeDisplay(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat(DD_MMM_YYYY_HH_MM, Locale.getDefault())
            val outputDateFormat = SimpleDateFormat(DD_MMM_yyyy, Locale.getDefault())
            val date = inputFormat.parse(dateString)
            val datePart = outputDateFormat.format(date)
            // The time is left out only at exactly midnight
            val timePart = if (date != null && date.hours == 0 && date.minutes == 0) {
                ""
            } else {
                ", " + SimpleDateFormat(HH_MM_A_TIME_WITH_AM_PM, Locale.getDefault()).format(date)
            }

            "$datePart$timePart"
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Each unit has the larger units removed. For 3,725,000 ms that is 1 hour, 62 - 60 = 2 minutes
     * and 3725 - 3720 = 5 seconds, which prints "01h : 02m : 05s".
     */
    fun formatDuration(millis: Long, format: String): String {
        return String.format(
            format,
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
        )
    }

    /**
     * Days are counted as whole 24-hour spans elapsed, not calendar days. A time 23 hours ago on
     * the previous date still shows the "today" text, and 47 hours ago shows "yesterday".
     */
    fun timeAgo(timestamp: String): String {
        val fmt = SimpleDateFormat(LONG_UTC_DATE_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try {
            // The text is read as UTC, and the fraction cut to milliseconds, as in
            // formatUtcWithLocale.
            val past = fmt.parse(timestamp.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z")) ?: return ""
            val diff = Date().time - past.time
            // toDays truncates toward zero, so a timestamp up to a day in the future also counts
            // as day 0.
            val days = TimeUnit.MILLISECONDS.toDays(diff)

            return when {
                days == 0L -> Brilelor2.getInstance().getString(AppStringResources.viewed_today)
                days == 1L -> Brilelor2.getInstance().getString(AppStringResources.yesterday)
                else -> Brilelor2.getInstance().getString(AppStringResources.days_ago, days)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    fun getTodayDate(): String {
        val today = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat(FILTER_DATE_FORMAT, Locale.getDefault())
        return simpleDateFormat.format(today)
    }

    fun formatWithLocale(locale: Locale = Locale.getDefault(), pattern: String = DATE_WITH_MONTH_NAME_FORMAT): String {
        val today = Calendar.getInstance().time
        val sdf = SimpleDateFormat(pattern, locale)
        return sdf.format(today)
    }

    fun getCurrentDateTime(): String = SimpleDateFormat(DATE_TIME_24_HOUR_FORMAT, Locale.getDefault()).format(Date())

    fun formatNow(formatDate: String): String = SimpleDateFormat(formatDate, Locale.getDefault()).format(Date())

    fun getCurrentMillis(): Long = System.currentTimeMillis()

    /**
     * Steps back in fixed 24-hour blocks, so an offset of 7 subtracts 604,800,000 ms from now.
     */
    fun formatDaysAgo(offsetDays: Long = 0L, targetFormat: String =
        ORDER_FILTER_DATE_FORMAT, locale: Locale = Locale.getDefault()): String {
        val millisAgo = DateTimeUtils.getCurrentMillis() - TimeUnit.DAYS.toMillis(offsetDays)
        return DateTimeUtils.formatMillisWithLocale(millisAgo, targetFormat, locale)
    }

    /**
     * A null input gives an empty string. The zone set here is the default zone looked up by its
     * id.
     */
    fun formatMillisWithLocale(millis: Long?, dateFormat: String = DATE_FORMAT, locale: Locale = Locale.getDefault()): String {
        val output = millis?.let {
            val date = Date(it)
            SimpleDateFormat(dateFormat, locale).apply {
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
            }.format(date)
        }
        return output ?: ""
    }

    fun formatSecondsWithLocale(
        epochSeconds: Long?,
        dateFormat: String = DATE_FORMAT,
        locale: Locale = Locale.getDefault()
    ): String {
        val output = epochSeconds?.let {
            // convert seconds -> millis
            val millis = it * 1000
            val date = Date(millis)
            SimpleDateFormat(dateFormat, locale).apply {
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
            }.format(date)
        }
        return output ?: ""
    }

    /**
     * Same output as formatSecondsWithLocale with the default locale, because
     * Calendar.getInstance() also carries the default zone.
     */
    fun formatSecondsLocalZone(epochSeconds: Long?, dateFormat: String): String {
        val output = epochSeconds?.let {
            // convert seconds -> millis
            val millis = it * 1000
            val date = Date(millis)
            SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                timeZone = Calendar.getInstance().timeZone
            }.format(date)
        }
        return output ?: ""
    }

    /**
     * The UTC order time is first written as IST text in DESCRIPTIVE_DATE_FORMAT, then parsed back
     * in the default zone, then moved forward by whole days and shown as "d MMM". An unreadable
     * order time turns into "" and then 0, so the result is the epoch plus addDays.
     */
    fun formatOrderDatePlusDays(addDays: Long, orderTime: String): String {
        val utc = formatUtcWithLocale(date = orderTime, locale = Locale.getDefault())
        val base = parseDateToMillis(utc, DESCRIPTIVE_DATE_FORMAT)
        return formatMillisWithLocale(base + TimeUnit.DAYS.toMillis(addDays), ORDER_DATE_FORMAT_SHORT)
    }

    /**
     * Uses the same UTC-to-text-to-millis round trip as formatOrderDatePlusDays, then truncates to
     * seconds. Unreadable input gives 0.
     */
    fun getExpirySeconds(expiryTime: String): Long {
        val utc = formatUtcWithLocale(date = expiryTime, locale = Locale.getDefault())
        val expiryMillis = parseDateToMillis(utc, DESCRIPTIVE_DATE_FORMAT)
        return expiryMillis.let(TimeUnit.MILLISECONDS::toSeconds)
    }

    /**
     * Adds offsetHours after the round trip. For example, 2 hours adds 7,200,000 ms before the
     * conversion to seconds.
     */
    fun getDeadlineSeconds(orderTime: String, offsetHours: Long): Long {
        val utc = formatUtcWithLocale(date = orderTime, locale = Locale.getDefault())
        val base = parseDateToMillis(utc, DESCRIPTIVE_DATE_FORMAT)
        return (base + TimeUnit.HOURS.toMillis(offsetHours))
            .let(TimeUnit.MILLISECONDS::toSeconds)
    }

    /**
     * Catches any exception, not just ParseException, and returns 0 on failure.
     */
    fun parseDateMillisOrZero(date: String, format: String = ORDER_FILTER_DATE_FORMAT): Long {
        var output = 0L
        try {
            val parser = SimpleDateFormat(format, Locale.getDefault())
            output = parser.parse(date)?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    fun parseDateInIst(date: String, format: String = DAY_MONTH_FORMAT): Date? = date.parseDateInIst(format)

    /**
     * Reads a "yyyy-MM-dd" date.
     */
    fun parseDateToMillis(value: String): Long = parseDateToMillis(value, ORDER_FILTER_DATE_FORMAT)

    fun formatDate(millis: Long?, dateFormat: String = DATE_WITH_MONTH_NAME_FORMAT): String =
        formatMillisWithLocale(millis, dateFormat)

    /** The same display for a UTC time string such as a transaction's date. */
    fun formatDate(date: String, dateFormat: String = DATE_WITH_MONTH_NAME_FORMAT): String =
        formatUtcWithLocale(date, dateFormat)

    fun formatTimestamp(epochSeconds: Long?): String =
        formatSecondsWithLocale(epochSeconds, DESCRIPTIVE_DATE_FORMAT)

    fun formatMillisToDate(millis: Long?): String = formatMillisWithLocale(millis, DATE_WITH_MONTH_NAME_FORMAT)

    /**
     * Generates the Java overloads that default arguments need, so Java callers can leave out the
     * trailing parameters.
     */
    @JvmOverloads
    fun getDateTime(
        millis: Long?,
        dateFormat: String = DESCRIPTIVE_DATE_FORMAT,
        locale: Locale = Locale.getDefault()
    ): String = formatMillisWithLocale(millis, dateFormat, locale)

    fun getCurrentDate(): Date = Date()

    fun toTimestamp(date: Date): Long = date.time

    /**
     * From and to dates, as "yyyy-MM-dd", for a filter label or a "dd/MM/yyyy-dd/MM/yyyy" range.
     */
    fun getDateRange(filter: String): Pair<String?, String?> = filter.getDateRangeForFilter()

    /**
     * The default millis are read from the clock on each call, not once.
     */
    fun formatMillis(
        millis: Long = getCurrentMillis(),
        dateFormat: String = ORDER_FILTER_DATE_FORMAT,
        locale: Locale = Locale.getDefault()
    ): String = formatMillisWithLocale(millis, dateFormat, locale)

    /**
     * An offset of zero means the current moment, shown in dd/MM/yyyy by default.
     */
    fun formatToday(dateFormat: String = FILTER_DATE_FORMAT, locale: Locale = Locale.getDefault()): String =
        formatDaysAgo(0L, dateFormat, locale)

    fun formatDefaultMillis(format: String, locale: Locale): String =
        formatMillisWithLocale(getCurrentMillis(), format, locale)

    fun formatCurrentTime(format: String): String = formatNow(format)

    /**
     * A dd/MM/yyyy field value as the calendar date a date picker opens on; null when the value
     * is blank or not such a date.
     */
    fun String.formatDateForPicker(): Calendar? = try {
        // A blank or mismatched value throws ParseException, which is turned into null. Lenient
        // parsing rolls overflowing fields forward, so day 32 becomes a day of the next month.
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(this)
            ?.let { date -> Calendar.getInstance().apply { time = date } }
    } catch (e: ParseException) {
        null
    }
}
