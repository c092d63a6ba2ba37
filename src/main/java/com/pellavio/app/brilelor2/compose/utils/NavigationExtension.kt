/*
 * Turns ApiResult failures into error strings and provides navigation graph helpers. Messages come
 * from the JSON error body when it can be read, else from a supplied default. The debug variant
 * also appends request trace ids taken from the failure's meta, but only when isDebugBuild is
 * true. navBaseComposable wraps composable with analytics screen logging, and buildRoutePattern
 * builds route templates with argument placeholders.
 */
package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import result.ApiResult
import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.helper.CollectionStringUtils
import com.brilelor.androidbase.helper.NullChecks
import com.google.firebase.analytics.FirebaseAnalytics
import com.pellavio.app.brilelor2.model.BaseAPIErrorResponse
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

const val ApiResponseError = "API Response Error"

/**
 * An exception failure yields its message or "API Exception"; an HTTP failure parses the error
 * body, falling back to its message, or ApiResponseError when that message is blank.
 */
fun ApiResult.Failure.toErrorMessage() = when (this) {
    is ApiResult.Failure.ExceptionFailure -> {
        stringOrDefault(this.exception.message, "API Exception")
    }
    is ApiResult.Failure.HttpError -> {
        parseErrorMessage(this.errorBody, this.message.ifBlank { ApiResponseError })
    }
}

/**
 * Passing null meta outside debug builds makes buildTraceInfo add nothing; HTTP errors get a
 * "BE:<code>" prefix, e.g. "BE:422 Email invalid".
 */
fun ApiResult.Failure.toDebugErrorMessage(isDebugBuild: Boolean) = when (this) {
    is ApiResult.Failure.ExceptionFailure -> {
        buildErrorMessage(this.exception, if (isDebugBuild)  {
            this.meta
        } else {
            null
        })
    }
    is ApiResult.Failure.HttpError -> {
        "BE:${this.code} ${
            parseApiErrorBody(
                this.errorBody, this.message.ifBlank { ApiResponseError },
                if (isDebugBuild)  {
                    this.meta
                } else {
                    null
                }
            )
        }"
    }
}
fun parseErrorMessage(errorBody: String?, defaultError: String): String {
    errorBody ?: return defaultError
    return try {
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<BaseAPIErrorResponse> =
            moshi.adapter(BaseAPIErrorResponse::class.java)
        // Prefers error.message, then the top-level detail field; any parse exception falls
        // through to defaultError.
        adapter.fromJson(errorBody)?.error?.message ?: adapter.fromJson(errorBody)?.detail ?: defaultError
    } catch (e: Exception) {
        e.printStackTrace()
        defaultError
    }

}

/**
 * Newline-joined validation_messages take precedence over error.message, e.g.
 * {"error":{"validation_messages":["a","b"]}} gives "a\nb". A body that is not JSON or lacks
 * "error" returns the raw body, a space and the default.
 */
fun parseApiErrorBody(errorBody: String?, defaultError: String, extraTraceInfo: ApiExtraInfo?): String {
    if (errorBody == null) return defaultError + buildTraceInfo(extraTraceInfo)

    return try {
        val jsonObject =
            org.json.JSONObject(errorBody).getJSONObject("error")
        val jsonArray = jsonObject.optJSONArray("validation_messages")
        val validationMessages =
            CollectionStringUtils.nullToEmpty(jsonArray?.let { arr -> (0 until arr.length()).joinToString("\n") { arr.optString(it) } })
        val finalMessage: String = validationMessages.ifBlank {
            // getString throws when "message" is absent, which routes to the catch branch.
            jsonObject.getString("message") ?: defaultError
        }
        finalMessage + buildTraceInfo(extraTraceInfo)
    } catch (e: java.lang.Exception) {
        errorBody + " " + defaultError + buildTraceInfo(extraTraceInfo)
    }

}

/**
 * The trace info follows a newline, so with no extra info the text ends in a trailing newline.
 */
private fun buildErrorMessage(e: Exception, extraTraceInfo: ApiExtraInfo?)  =
    "${e.message ?: "API Exception"}\n${buildTraceInfo(extraTraceInfo)}"

fun stringOrDefault(o: Any?, value: String): String {
    return if (NullChecks.isNotNull(o)) o.toString() else value
}

/**
 * Each of the two trace keys present as a String adds its own line; an empty string comes back
 * when there is no info or neither key is set.
 */
private fun buildTraceInfo(extraInfo: ApiExtraInfo?): String {

    if (extraInfo == null) return ""

    val traceInfo = StringBuilder()
    (extraInfo.get("api-request-trace-id") as String?)?.run {
        traceInfo.append("\napi-request-trace-id - $this")
            }
    (extraInfo.get("IB-Request-Identifier") as String?)?.run {
        traceInfo.append("\nIB-Request-Identifier - $this")


    }
    return traceInfo.toString()

}

fun NavGraphBuilder.navBaseComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    composable(route = route, arguments = arguments, deepLinks = deepLinks) { navBackStackEntry ->
        val context = LocalContext.current
        // Report the screen view once per entry into the composition
        LaunchedEffect(Unit) {
            FirebaseAnalytics.getInstance(context).apply {
                logEvent("screen_view", bundleOf("screen_name" to route))
                setUserId(AppPreference.getString("brilelor_coordinator_id"))
            }
        }
        content(navBackStackEntry)
    }
}

/**
 * For example, "detail".buildRoutePattern("id", "tab") gives "detail/{id}/{tab}", whose
 * placeholders must match the navArgument names.
 */
fun String.buildRoutePattern(
    vararg args: String
): String {
    val inputStringBuilder = StringBuilder()
    inputStringBuilder.append(this)
    args.forEach {
        inputStringBuilder.append("/{$it}")
    }
    return inputStringBuilder.toString()
}
