/*
 * Top-level extension helpers for a presentation layer. They format amounts and rupee strings,
 * turn API failures into user-facing text with optional trace identifiers, build scheme-detail
 * intents, style the status bar, switch the app locale, and wrap Compose navigation. formatRupee
 * relies on formatAmount and then strips a trailing ".00", while formatWholeOrDecimal falls back
 * to formatTwoDecimals. Error text flows from toErrorMessage into buildErrorMessage or
 * parseApiErrorMessage, and both append buildTraceSuffix. No state is shared between the
 * functions.
 */
package com.solrotec.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.composable

import app.format.valueIfBlank

import com.elrito.base.common.ApiExtraInfo
import com.solrotec.presentation.R
import com.solrotec.presentation.GarviDorActivity
import com.solrotec.presentation.tbsschemedetail.ui.TbsDetailActivity

import app.firebase.FirebaseUtils

import result.ApiResult

import java.text.NumberFormat
import java.util.Locale

import org.json.JSONObject

fun Double?.formatAmount(
    decimalPlaces: Int = 2
): String {
    // Uses en-IN number formatting; setting the minimum and maximum fraction digits to the same
    // value fixes the digit count, so 3.5 gives "3.50" and null is formatted as 0.0.
    return NumberFormat.getNumberInstance(Locale("en", "in")).apply {
        minimumFractionDigits = decimalPlaces
        maximumFractionDigits = decimalPlaces
    }.format(this ?: 0.0)
}
fun Float.formatFloat(): String {
    // Trailing zeros and a dangling dot are stripped after rounding, so 2.50 becomes "2.5", 3.00
    // becomes "3", 10.00 becomes "10" and 2.05 stays "2.05".
    return String.format("%.2f", this)
        .replace(Regex("\\.?0*$"), "")
        .removeSuffix(".")
}
fun String?.formatRupee(): String {
    // Null or non-numeric input leaves amount null, which formatAmount treats as zero, so it ends
    // as "₹0".
    val amount = this?.toDoubleOrNull()

    // Negative values are formatted by magnitude behind a "- ₹" prefix, so "-1500.00" ends with
    // "1,500" after "- ₹" once ".00" is removed.
    return if (amount != null && amount < 0) {
        String.format("%s%s", "- ₹", amount.times(-1).formatAmount())
            .removeDecimalSuffix()
    } else {
        String.format("%s%s", "₹", amount.formatAmount())
            .removeDecimalSuffix()
    }
}

private fun String.removeDecimalSuffix(): String {
    // Only an exact ".00" ending is dropped, so "₹12.50" is returned unchanged.
    return if (endsWith(".00")) {
        removeSuffix(".00")
    } else {
        this
    }
}
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
fun Activity.applyStatusBarStyle() {
    with(window) {
        // The flag is needed for statusBarColor to take effect, and a light appearance gives dark
        // icons over the light bar color.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@applyStatusBarStyle, R.color.concrete)
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
    }
}
@Suppress("DEPRECATION")
fun setAppLocale(context: Context, code: String?): Unit? {
    return code?.let {
        val locale = Locale(it)
        val res = context.resources
        val conf = res.configuration
        val dm: DisplayMetrics = res.displayMetrics
        conf.locale = locale
        res.updateConfiguration(conf, dm)
        Locale.setDefault(locale)
    }
}
private fun buildTraceSuffix(extraInfo: ApiExtraInfo?): String {
    // Gives an empty suffix without extra info. Each present id is added on its own line as "key -
    // value", and missing ids are skipped.
    if (extraInfo == null) return ""

    val sb = StringBuilder()

    (extraInfo.get(API_REQUEST_TRACE_ID) as String?)
        ?.let { sb.append("\n$API_REQUEST_TRACE_ID - $it") }

    (extraInfo.get(IB_REQUEST_IDENTIFIER) as String?)
        ?.let { sb.append("\n$IB_REQUEST_IDENTIFIER - $it") }

    return sb.toString()
}
private fun parseApiErrorMessage(
    errorBody: String?,
    defaultMessage: String,
    extraInfo: ApiExtraInfo?
): String {
    // Expects a body shaped like {"error":{"message":...,"validation_messages":[...]}}. Non-JSON
    // input or a missing "error" object or "message" field lands in the catch branch and yields
    // defaultMessage plus the trace suffix.
    return try {
        if (errorBody != null) {
            val jsonObject = JSONObject(errorBody)
            val error = jsonObject.getJSONObject("error")

            val validationMessages =
                error.optJSONArray("validation_messages")?.let { arr -> (0 until arr.length()).joinToString("\n") { arr.optString(it) } }

            val errorMessage = error.getString("message") ?: defaultMessage

            // valueIfBlank chooses between the joined validation messages and errorMessage, and
            // the trace ids are appended in either case.
            validationMessages.valueIfBlank(errorMessage) +
                    buildTraceSuffix(extraInfo)
        } else {
            defaultMessage + buildTraceSuffix(extraInfo)
        }
    } catch (e: Exception) {
        defaultMessage + buildTraceSuffix(extraInfo)
    }
}
private const val API_REQUEST_TRACE_ID = "api-request-trace-id"

private const val IB_REQUEST_IDENTIFIER = "IB-Request-Identifier"
private fun buildErrorMessage(
    exception: Exception,
    extraInfo: ApiExtraInfo?
): String {

    return buildString {
        append(exception.message ?: "API Exception")
        append(buildTraceSuffix(extraInfo))
    }
}
/**
 * Passing includeTrace = false sends null extra info, so no trace lines are appended.
 */
fun ApiResult.Failure.toErrorMessage(includeTrace: Boolean=true): String {

    return when (this) {
        is ApiResult.Failure.ExceptionFailure -> {
            buildErrorMessage(
                exception = exception,
                extraInfo = if (includeTrace) meta else null
            )
        }

        is ApiResult.Failure.HttpError -> {
            // A null or blank HTTP message is replaced by "API Response Error" before the body is
            // parsed.
            val message = message.takeIf { !it.isNullOrBlank() }
                ?: "API Response Error"

            parseApiErrorMessage(
                errorBody = errorBody,
                defaultMessage = message,
                extraInfo = if (includeTrace) meta else null
            )
        }
    }
}

fun Double?.formatTwoDecimals(): String {
    return try {
        // Locale.US keeps a dot as the decimal separator, and null prints as "0.00".
        String.format(Locale.US, "%.2f", this ?: 0.0)
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}
fun createGarviDorIntent(
    context: Context,
    shemeId: String?,schemeType:String?, ibCustomerId: String?
): Intent? {
    // "ABS" opens GarviDorActivity and "CVR" opens TbsDetailActivity, each with the same three
    // extras. Any other type, including null, shows a toast and returns null, so callers must
    // handle a null intent.
    return when {
        schemeType == "ABS" -> {
            Intent(context, GarviDorActivity::class.java).apply {
                putExtra("scheme_id",shemeId)
                putExtra("scheme_type",schemeType)
                putExtra("ibCustomerId", ibCustomerId)
            }
        }

        schemeType == "CVR" -> {
            Intent(context, TbsDetailActivity::class.java).apply {
                putExtra("scheme_id",shemeId)
                putExtra("scheme_type",schemeType)
                putExtra("ibCustomerId", ibCustomerId)
            }
        }

        else -> {
            context.showToast("Invalid scheme type")
            null
        }
    }
}
fun Float?.floatToString(): String {
    return this?.toString() ?: ""
}
fun String?.formatWholeOrDecimal(): String {
    val number = this?.toDoubleOrNull() ?: 0.0
    // The value counts as whole when truncating to Int loses nothing: "5.0" gives "5", "5.5" gives
    // "5.50" and null gives "0". Values beyond the Int range fail the check, so 3e9 gives
    // "3000000000.00".
    return if (number == number.toInt().toDouble()) {
        number.toInt().toString() // "5"
    } else {
        number.formatTwoDecimals()// "5.50"
    }
}
fun NavGraphBuilder.navBaseComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    firebaseUtils: FirebaseUtils,
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // Registers the destination with the given route, arguments and deep links. The route string
    // doubles as the screen name sent to logScreenView.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks
    ) { entry ->
        val context = LocalContext.current
        // Logs the screen view once when the destination enters composition
        LaunchedEffect(Unit) {
            firebaseUtils.logScreenView(context, route)
        }
        content(entry)
    }
}
fun NavController.navigateSafely(
    route: String,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // An unknown route is only logged and any exception from navigate is printed, so the caller
    // gets no signal that navigation did not happen.
    try {
        // The route is looked up in the graph to find the destination id (a destination's route
        // is no longer one of its deep links, so matchDeepLink does not find it).
        val destination: NavDestination? = graph.findNode(route)

        if (destination != null) {
            // Navigates by the resolved destination id, with arguments supplied through the args
            // bundle.
            navigate(
                resId = destination.id,
                args = args,
                navOptions = navOptions,
                navigatorExtras = navigatorExtras
            )
        } else {
            Log.e("compose_navigation", "navigation:failed ")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
/**
 * Null becomes 0.0.
 */
fun Double?.toDoubleOrZero(): Double {
    return this ?: 0.0
}

/**
 * Null becomes 0.
 */
fun Int?.toIntOrZero(): Int {
    return this ?: 0
}
