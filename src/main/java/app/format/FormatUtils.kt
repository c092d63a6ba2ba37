/*
 * Formats dates, rupee amounts, countdowns and API failure messages for display, and parses
 * nullable strings to numbers that fall back to zero. toErrorMessage routes each failure to
 * buildErrorMessage or buildApiErrorMessage. When extra info is passed, each of these appends
 * trace lines from buildTraceInfo. A countdown measures the time left against the device clock
 * with remainingSeconds, then splits it with formatHours, formatMinutes and formatSeconds.
 * setAppLocale rewrites the given context's resource configuration and also the JVM default
 * locale.
 */
package app.format

import android.content.Context
import result.ApiResult
import com.elrito.base.common.ApiExtraInfo
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

const val PAD_CHARACTER = '0'

fun formatDate(epochSeconds: Long?, toFormat: String): String? {
    return try {
        val format = SimpleDateFormat(toFormat, Locale.getDefault())
        // A null epoch becomes 0, which is the Unix epoch start. Seconds are multiplied by 1000
        // because Date takes milliseconds.
        val date = Date((epochSeconds ?: 0) * 1000)
        format.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun formatDecimal(value: Double?, decimals: Int = 2): String {
    // Minimum and maximum fraction digits are both set, so the output always has exactly that many
    // places. For example, 2.5 becomes "2.50", and null is treated as 0.0 and becomes "0.00".
    val nf = NumberFormat.getNumberInstance(Locale("en", "in"))
    nf.minimumFractionDigits = decimals
    nf.maximumFractionDigits = decimals
    return nf.format(value ?: 0.0)
}

fun formatRupee(amount: String?): String {
    // An amount that is null or not numeric becomes null here, which formatDecimal turns into
    // 0.00, so the result is "₹0".
    val value = amount?.toDoubleOrNull()

    // A negative amount is shown as a separate sign plus its absolute value. For example, "-12.5"
    // gives "- ₹12.50".
    val formatted = if (value != null && value < 0) {

        val absolute = value * -1
        String.format("%s%s", "- ₹", formatDecimal(absolute))
    } else {
        String.format("%s%s", "₹", formatDecimal(value))
    }
    return stripDecimalZeros(formatted)
}

private fun stripDecimalZeros(text: String): String {
    // Only an exact ".00" ending is removed: "₹1,200.00" becomes "₹1,200", while "₹12.50" stays as
    // it is.
    return if (text.endsWith(".00")) text.removeSuffix(".00") else text
}

private fun buildTraceInfo(info: ApiExtraInfo?): String {
    // Returning an empty string lets callers append the result unconditionally.
    if (info == null) return ""

    // Each id that is present goes on its own new line, so any non-empty result starts with a line
    // break.
    val sb = StringBuilder()

    (info[API_REQUEST_TRACE_ID] as String?)?.let { traceId ->
        sb.appendLine().append("api-request-trace-id - $traceId")
    }

    (info[IB_REQUEST_IDENTIFIER] as String?)?.let { requestIdentifier ->
        sb.appendLine().append("IB-Request-Identifier - $requestIdentifier")
    }

    return sb.toString()
}

private fun buildErrorMessage(e: Exception, info: ApiExtraInfo?): String {
    val sb = StringBuilder()
    sb.append(e.message ?: "API Exception")
    sb.append(buildTraceInfo(info))
    return sb.toString()
}

// Time left until the given epoch second, as HH:MM:SS.
fun formatDuration(endEpochSeconds: Long): String {
    val remaining = remainingSeconds(endEpochSeconds)
    return "${formatHours(remaining)}:${formatMinutes(remaining)}:${formatSeconds(remaining)}"
}

/**
 * Passing withInfo = false drops the meta, so no trace lines are added.
 */
fun ApiResult.Failure.toErrorMessage(withInfo: Boolean = true): String {
    return when (this) {
        is ApiResult.Failure.ExceptionFailure -> {
            buildErrorMessage(exception, if (withInfo) meta else null)
        }

        is ApiResult.Failure.HttpError -> {
            val responseBody = errorBody
            // A blank HTTP message falls back to "API Response Error".
            val errorMessage = message.takeIf { it.isNotBlank() }
                ?: "API Response Error"


            buildApiErrorMessage(responseBody, errorMessage, if (withInfo) meta else null)
        }
    }
}

fun formatHours(seconds: Long): String {
    // Hours are not capped, so 3725 seconds gives "01", and 100 hours gives "100".
    return TimeUnit.SECONDS.toHours(seconds).toString().padStart(2, '0')
}

fun formatMinutes(seconds: Long): String {
    // Takes the minutes left after whole hours: 3725 seconds is 62 minutes minus 60, which gives
    // "02".
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds))
    return minutes.toString().padStart(2, '0')
}

fun remainingSeconds(epochSeconds: Long): Long {
    val end = epochSeconds
    // Uses the device clock, so changing the clock shifts every countdown.
    val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    return end - now
}

fun formatSeconds(seconds: Long): String {
    val total = seconds
    // Takes the seconds left after whole minutes: 3725 minus 3720 gives "05", so formatDuration
    // shows "01:02:05".
    val wholeMinutes = TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
    return (total - wholeMinutes).toString().padStart(2, '0')
}

fun String?.orDefault(value: String): String {
    // A blank string counts as missing, the same as null.
    return if (isNullOrBlank()) value else this
}

// Prefers the validation messages of the JSON error body, then its message.
private fun buildApiErrorMessage(responseBody: String?, fallbackMessage: String, info: ApiExtraInfo?): String {
    if (responseBody != null) {
        return try {
            // If "error" is missing or the body is not JSON, an exception is thrown and the catch
            // returns the fallback message.
            val error = JSONObject(responseBody).getJSONObject("error")
            val validationMessages = error.optJSONArray("validation_messages")
            // Validation messages are joined with newlines. An empty array joins to "", which
            // orDefault treats as blank, so the error's "message" is used instead.
            val message = validationMessages
                ?.let { arr -> (0 until arr.length()).joinToString("\n") { arr.optString(it) } }
                .orDefault(error.getString("message") ?: fallbackMessage)
            "$message${buildTraceInfo(info)}"
        } catch (e: Exception) {
            "$fallbackMessage${buildTraceInfo(info)}"
        }
    }

    // A null body goes straight to the fallback message.
    return "$fallbackMessage${buildTraceInfo(info)}"
}

fun Context.setAppLocale(context: Context, language: String?): Unit? {
    // A null language changes nothing and returns null. Otherwise the locale is applied both to
    // the context's resources and as the JVM default.
    return language?.let {
        val locale = Locale(it)
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
        Locale.setDefault(locale)
    }
}

/**
 * These keys are looked up in ApiExtraInfo, and the same text is printed as the label.
 */
private const val API_REQUEST_TRACE_ID = "api-request-trace-id"
private const val IB_REQUEST_IDENTIFIER = "IB-Request-Identifier"

/**
 * Null or unparsable text gives BigDecimal.ZERO.
 */
fun String?.parseBigDecimal(): BigDecimal =
    this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Null or unparsable text gives 0.0.
 */
fun String?.parseDoubleOrZero(): Double =
    this?.toDoubleOrNull() ?: 0.0
