/*
 * Turns API failures into user-facing error text. toErrorMessage takes the exception message or,
 * for HTTP errors, the text that parseErrorMessage pulls from the JSON error body.
 * buildTraceSuffix can then append the trace ids held in the failure's meta.
 */
package com.brilelor.pg.presentation

import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.helper.CollectionStringUtils
import result.ApiResult
import org.json.JSONObject

const val API_REQUEST_TRACE_ID = "api-request-trace-id"
const val IB_REQUEST_IDENTIFIER = "IB-Request-Identifier"

/**
 * Gives an empty string when extraInfo is null or holds neither key. Each key present adds its own
 * line, so a trace id of t1 yields "\napi-request-trace-id - t1".
 */
private fun buildTraceSuffix(extraInfo: ApiExtraInfo?): String =
    extraInfo
        ?.let { info ->
            buildString {
                (info.get(API_REQUEST_TRACE_ID) as String?)?.let {
                    append("\n").append(API_REQUEST_TRACE_ID).append(" - ").append(it)
                }
                (info.get(IB_REQUEST_IDENTIFIER) as String?)?.let {
                    append("\n").append(IB_REQUEST_IDENTIFIER).append(" - ").append(it)
                }
            }
        }
        .orEmpty()

private fun buildExceptionMessage(e: Exception, extraInfo: ApiExtraInfo?): String =
    buildString {
        // The suffix starts with its own newline, so the trace ids follow a blank line after the
        // message.
        append(e.message ?: "API Exception")
            .append("\n")
            .append(buildTraceSuffix(extraInfo))
    }

fun ApiResult.Failure.toErrorMessage(withExtraInfo: Boolean): String =
    when (val failure = this) {
        is ApiResult.Failure.ExceptionFailure -> {
            // With withExtraInfo false the meta is dropped, so no trace ids are added.
            val extra = if (withExtraInfo) failure.meta else null
            buildExceptionMessage(failure.exception, extra)
        }

        is ApiResult.Failure.HttpError -> {
            val extra = if (withExtraInfo) failure.meta else null
            val detail = parseErrorMessage(
                failure.errorBody,
                failure.message.takeIf { it.isNotBlank() } ?: "API Response Error",
                extra
            )
            buildString {
                // The status code comes first, then the parsed detail, e.g. "BE:404 " followed by
                // the detail text.
                append("BE:").append(failure.code).append(" ").append(detail)
            }
        }
    }

fun parseErrorMessage(
    errorBody: String?,
    defaultError: String,
    extraInfo: ApiExtraInfo?
): String =
    errorBody?.let {
        // A body that isn't JSON, lacks an "error" object, or has neither validation messages nor
        // "message" throws into the catch. The catch then returns the raw body, a space and
        // defaultError.
        try {
            val errorJson = JSONObject(errorBody).getJSONObject("error")
            val validationMessages = errorJson.optJSONArray("validation_messages")
            // Validation messages take precedence over "message"; ["a","b"] gives "a\nb".
            CollectionStringUtils.nullToEmpty(validationMessages?.let { arr -> (0 until arr.length()).joinToString("\n") { arr.optString(it) } }).ifBlank {
                errorJson.getString("message") ?: defaultError
            } + buildTraceSuffix(extraInfo)
        } catch (ex: Exception) {
            "$errorBody $defaultError${buildTraceSuffix(extraInfo)}"
        }

    } ?: defaultError + buildTraceSuffix(extraInfo)
