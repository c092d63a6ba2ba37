/*
 * Holds top-level extension and helper functions used across the app: null-to-default conversions,
 * number and rupee formatting, guarded navigation on a NavController, SMS and WhatsApp intents,
 * locale switching, cache cleanup and lifecycle-aware flow collection. The functions are
 * independent of each other. Many take their input as a receiver and return a new value, while the
 * locale, cache and intent helpers act on the Context they are given. applySavedLanguage reads the
 * stored "language" preference and passes it to setAppLanguage, which updates both the given
 * context's resources and the application's base context.
 */
package com.pellavio.app.brilelor2.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View

import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import listeners.SafeClickListener

import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.solrotec.presentation.extensions.formatAmount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Boolean?.booleanOrFalse(): Boolean {
    return this ?: false
}

fun Double?.doubleOrZero(): Double {
    return this ?: 0.0
}

fun Float?.floatOrZero(): Float {
    return this ?: 0.0f
}

fun Int?.intOrZero(): Int {
    return this ?: 0
}

fun String.removeSpaces(): String {
    return this.replace(" ", "")
}

/**
 * A null receiver is formatted as 0.0, so it gives "0.00". Locale.US keeps "." as the decimal
 * separator whatever the device locale is; for example, 3.14159 gives "3.14".
 */
fun Double?.toTwoDecimalString(): String {
    return try {
        String.format(Locale.US, "%.2f", this ?: 0.0)
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

/**
 * For decimals = 2 the pattern is "0.00", so 1.5 gives "1.50". DecimalFormat rounds half-even by
 * default and uses the default locale's decimal separator.
 */
fun Double.formatDecimals(decimals: Int): String {
    val pattern = "0." + "0".repeat(decimals)
    val df = DecimalFormat(pattern)
    return df.format(this)
}

/** The amount to pay: rounded up to the next whole rupee. */
fun Double.toPayableAmount(): Double = kotlin.math.ceil(this)

/**
 * Lets a Modifier chain add elements only when condition holds, without breaking the chain; when
 * condition is false the receiver comes back unchanged.
 */
fun Modifier.runIf(
    condition: Boolean,
    runBlock: (Modifier) -> Modifier
): Modifier = if (condition) runBlock(this) else this

/**
 * Navigates only if the current destination knows the action, so a null destination or an unknown
 * action does nothing instead of making navigate throw.
 */
fun NavController.navigateIfDestinationExists(actionId: Int) {
    currentDestination?.getAction(actionId)?.run { navigate(actionId) }
}

/**
 * Same guard as navigateIfDestinationExists, with the bundle passed on as the destination's
 * arguments.
 */
fun NavController.navigateWithArgsIfExists(actionId: Int, bundle: Bundle?) {
    currentDestination?.getAction(actionId)?.run { navigate(actionId, bundle) }
}

/**
 * The guard checks the action id carried by directions, and navigate(directions) then also
 * supplies their arguments.
 */
fun NavController.navigateWithDirectionsIfExists(directions: NavDirections) {
    currentDestination?.getAction(directions.actionId)?.run { navigate(directions) }
}

/**
 * The number goes into an smsto: URI and the text into the "sms_body" extra. If no app handles
 * ACTION_SENDTO, the exception is printed and nothing opens.
 */
fun sendSms(context: Context, phoneNumber: String, message: String) {
    var smsIntent = Intent(
        Intent.ACTION_SENDTO, Uri.parse(
            "smsto:" + phoneNumber
        )
    )
    smsIntent.putExtra("sms_body", message)
    try {
        context.startActivity(smsIntent)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
    }
}

/**
 * A null code does nothing and returns null. Otherwise the locale is written into the context's
 * configuration object in place, applied to both the given resources and the application base
 * context, and made the JVM default, so later Locale.getDefault() formatting such as formatNumber
 * follows it.
 */
fun setAppLanguage(context: Context, languageCode: String?) = languageCode?.let { code ->
    val myLocale = Locale(code)

    val resources = context.resources
    val displayMetrics = resources.displayMetrics
    val config = resources.configuration
    config.locale = myLocale
    resources.updateConfiguration(config, displayMetrics)

    val dh2Context = Brilelor2.getInstance().baseContext
    dh2Context.resources.updateConfiguration(config, dh2Context.resources.displayMetrics)

    Locale.setDefault(myLocale)
}

/**
 * A missing or empty preference falls back to "hi" and stores it, so later launches find a saved
 * value.
 */
fun applySavedLanguage(context: Context) {
    val lang = AppPreference.getString("language")
    if (lang.isNullOrEmpty()) {
        setAppLanguage(context, "hi")
        AppPreference.putString("language", "hi")
    } else {
        setAppLanguage(context, lang)
    }
}

/**
 * Replaces any click listener set on the view before.
 */
fun View.setOnSingleClickListener(
    onSafeClick: (View) -> Unit,
    delay: Int
) {
    // Assign the custom SafeClickListener to the original OnClickListener
    this.setOnClickListener(SafeClickListener(onSafeClick, delay))
}

/**
 * Null or unparseable text gives BigDecimal(0), with scale 0.
 */
fun String?.toBigDecimalOrZero(): BigDecimal {
    return this?.toBigDecimalOrNull() ?: BigDecimal(0)
}

fun String?.toDoubleOrZero(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}

/**
 * Returns null instead of formatting when there is no context.
 */
fun Double.formatAmountOrNull(context: Context?): String? {
    return context?.let { AppUtils.getFormattedPrice(it, this) }
}

/**
 * The sign is taken off first and the absolute value formatted, so a minus shows as a "- ₹"
 * prefix. For example, 1234.567 gives "₹1,234.57", and -0.5 gives "- ₹0.5" because
 * minimumFractionDigits is 0.
 */
fun Double.formatRupees(): String {
    val isNegative = this < 0
    val positiveValue = Math.abs(this)

    val format = NumberFormat.getNumberInstance(Locale("en", "in"))
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 2

    val formattedValue = format.format(positiveValue)
    return if (isNegative) "- ₹$formattedValue" else "₹$formattedValue"
}

fun Double.formatAmount(context: Context?): String? {
    return context?.let { AppUtils.getFormattedAmount(it, this) }
}

fun String?.toIntOrZero(): Int {
    return this?.toIntOrNull() ?: 0
}

/**
 * Keeps only the digits and takes the last ten, so "+91 98765 43210" becomes "919876543210" and
 * then "9876543210". Fewer than ten digits gives an empty string.
 */
@Throws(IOException::class)
fun String.extractLast10Digits(): String {
    val digitsOnly = buildString {
        for (c in this@extractLast10Digits) {
            if (c.isDigit()) append(c)
        }
    }

    return when {
        digitsOnly.length < 10 -> ""
        digitsOnly.length > 10 -> digitsOnly.substring(digitsOnly.length - 10)
        else -> digitsOnly
    }
}

/**
 * "home".withOptionalArgsPath("id", "tab") gives "home?id={id}&tab={tab}". With no arguments,
 * joinToString still adds its "?" prefix, giving "home?".
 */
fun String.withOptionalArgsPath(vararg optionalArgs: String): String {
    return this + optionalArgs.joinToString(prefix = "?", separator = "&") {
        "$it={$it}"
    }
}

/**
 * url is used as a package name. The result is true only when that package has a launch intent and
 * the intent resolves to at least one activity.
 */
fun Context.isAppInstalled(url: String): Boolean {
    val packageManager = packageManager
    return try {
        val intent = packageManager.getLaunchIntentForPackage(url)
        if (intent != null) {
            val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            activities.isNotEmpty()
        } else {
            false
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Splits on single spaces, so repeated spaces keep empty words and their spacing. Only each word's
 * first character changes: "hello wORLD" gives "Hello WORLD".
 */
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}

/**
 * Deletes what the cache directory contains but not the directory itself; a null listing is
 * skipped.
 */
fun clearCache(applicationContext: Context) {
    val cacheDir = applicationContext.cacheDir
    if (cacheDir.exists()) {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/**
 * Collection starts when the owner reaches STARTED, is cancelled when it drops below that, and
 * starts over on the next start. result is a plain callback run in lifecycleScope.
 */
fun <T> collectResult(flow: Flow<T>, lifecycleOwner: LifecycleOwner, result: (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest {
                result(it)
            }
        }
    }
}

/**
 * Recurses depth-first and returns true as soon as any descendant is a regular file. For a
 * directory it ends on file.isFile, so empty directory trees and null give false.
 */
fun hasFiles(file: File?): Boolean {
    if (file != null && file.isDirectory) {
        val children = file.list()
        if (!children.isNullOrEmpty()) {
            for (child in children) {
                if (hasFiles(File(file, child))) {
                    return true
                }
            }
        }
    }
    return file?.isFile == true
}

val Boolean?.isTrue get() = this == true

/**
 * A null value counts as not false, so null.isNotFalse is true.
 */
val Boolean?.isNotFalse get() = this != false

val Boolean?.isNullOrFalse get() = this == null || this == false

/**
 * Unparseable text also counts as zero, so "abc" gives true, as does null.
 */
fun String?.isZeroValue(): Boolean {
    return this.toDoubleOrZero() == 0.0
}

fun Double?.isNullOrZero(): Boolean = this == null || this == 0.0
fun Int?.isNullOrZero(): Boolean = this == null || this == 0
/**
 * Matches only the exact texts "0" and "0.0"; "0.00", "00" and an empty string give false.
 */
fun String?.isZero(): Boolean = this == "0" || this == "0.0"

fun Double.isZero(): Boolean = this == 0.0

/**
 * Uses the default locale's grouping and at most two decimals. Non-numeric text throws
 * NumberFormatException, which is caught, and the original string is returned.
 */
fun String.formatNumber(): String {
    return try {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        numberFormat.maximumFractionDigits = 2

        numberFormat.format(this.toDouble())
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * Returns a new list of the same size, transforming only the elements the predicate accepts.
 */
fun <T> List<T>.mapIf(predicate: (T) -> Boolean, transformation: (T) -> T): List<T> {
    return this.map {
        if (predicate(it)) transformation(it) else it
    }
}

fun NavController.navigateToRoute(route: String, args: Bundle? = null,
                                  navOptions: NavOptions? = null,
                                  navigatorExtras: Navigator.Extras? = null) {
    // The route is resolved through the graph's deep-link matching (or, as a destination's own
    // route is no deep link of it, by the graph's route lookup) and then navigated by destination
    // id, so args, options and extras are passed on. A route with no match is only logged, and
    // any exception is swallowed.
    try {
        val deepLink = Uri.parse(NavDestination.createRoute(route))
        val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
        val value = graph.matchDeepLink(deepLinkRequest)?.destination ?: graph.findNode(route)
        if (value != null) {
            navigate(value.id, args, navOptions, navigatorExtras)
        } else {
            Log.e("compose_navigation", "navigation:failed ")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Hilt's findActivity unwraps the context, and the safe cast gives null when the result is not an
 * Activity.
 */
fun Context.getActivity(): Activity? = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this) as? Activity

fun String.fromHtml2(): Spanned {
    return Html.fromHtml(this)
}

/**
 * Negative values become 0, for example -3 gives 0; zero and positive values are returned
 * unchanged.
 */
fun Int.clampToZero() = if (this < 0) 0 else this

/**
 * Negative text such as "-250" is negated and shown as "- ₹" plus 250.0 formatted. Zero, positive,
 * null or unparseable text takes the second branch, which passes the nullable Double to
 * formatAmount.
 */
fun String?.formatRupeeAmount(significantDigits: Int) = this?.toDoubleOrNull()?.takeIf { it < 0.0 }?.times(-1)?.let{
    String.format("%s%s", "- ₹", it.formatAmount(significantDigits))
} ?: String.format("%s%s", "₹", this?.toDoubleOrNull().formatAmount(significantDigits))

/** The non-empty entries joined with commas. */
@JvmName("joinNonEmptyEntries")
fun List<String?>.joinNonEmpty(): String = joinNonEmpty(this)

/**
 * Null and empty entries are skipped, and a comma is added only before a second or later kept
 * value, so ["a", null, "", "b"] gives "a,b" with no spaces.
 */
fun joinNonEmpty(list: List<String?>): String{
    return buildString {
        list.forEach { value ->
            if (value.isNullOrEmpty().not()){
                if (isNotEmpty()) append(",")
                append(value)
            }
        }
    }
}

/**
 * A given number is used as it is; otherwise "91" is prefixed to the configured support number.
 * The issue is URL-encoded and appended after "&text=" to the whatsappContact string resource. The
 * intent is pinned to the com.whatsapp package, so without that app the exception is printed and
 * nothing opens.
 */
fun openWhatsApp(context: Context, issue: String, number: String? = null) {
    val whatsappNumber = if (number != null) number else "91" + BrilelorFirebaseUtils.whatsappBusinessNumber
    val url = context.getString(R.string.whatsappContact) + whatsappNumber + "&text=" + Uri.encode(issue)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setPackage("com.whatsapp")
        data = Uri.parse(url)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Works like openWhatsApp, but the intent is pinned to the WhatsApp Business package,
 * com.whatsapp.w4b.
 */
fun openWhatsAppBusiness(context: Context, issue: String, number: String? = null) {
    val whatsappNumber = if (number != null) number else "91" + BrilelorFirebaseUtils.whatsappBusinessNumber
    val url = context.getString(R.string.whatsappContact) + whatsappNumber + "&text=" + Uri.encode(issue)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setPackage("com.whatsapp.w4b")
        data = Uri.parse(url)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** Opens a WhatsApp chat with the configured support number, with issue as the text. */
fun Context.openWhatsAppOrDefault(issue: String) = openWhatsApp(this, issue)

/** Opens a WhatsApp Business chat with the configured support number, with issue as the text. */
fun Context.openWhatsAppBusinessOrDefault(issue: String) = openWhatsAppBusiness(this, issue)

/**
 * Opens a WhatsApp chat with number (country code included), with message as the text; the message
 * is encoded, since it goes into the chat link's query.
 */
fun Context.sendMessageWhatsApp(message: String, number: String) = openWhatsApp(this, Uri.encode(message), number)

/** Opens the SMS app on a message to phoneNumber with message filled in; nothing opens without one. */
fun Context.sendMessageReminder(phoneNumber: String, message: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).apply {
        putExtra("sms_body", message)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Returns the receiver unless it is null, otherwise the argument; the result stays typed Any?.
 */
fun Any?.first(nonNullValue: Any?) = this ?: nonNullValue

/** The amount as rupee text, as AppUtils.formatAmount gives it (e.g. "₹1,500"). */
fun Double.toCurrencyString(context: Context?): String = AppUtils.formatAmount(context, this)
