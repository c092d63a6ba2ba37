/*
 * Turns an API failure into a message to show the user. HTTP errors use a message read from the
 * error body, and other failures use the exception text.
 */
package com.brilelor.autopay.presentation.utils

import com.pellavio.app.brilelor2.model.BaseAPIErrorResponse
import com.squareup.moshi.Moshi
import result.ApiResult

fun ApiResult.Failure.errorMessage(): String =
    when (this) {
        is ApiResult.Failure.ExceptionFailure -> {
            exception.message.orDefault("API Exception")
        }

        is ApiResult.Failure.HttpError -> {
            parseApiError(errorBody, message)
        }
    }

fun parseApiError(errorBody: String?, defaultError: String): String {
    if (errorBody == null) return defaultError

    return try {
        val errorAdapter = Moshi.Builder().build().adapter(BaseAPIErrorResponse::class.java)
        val errorResponse = errorAdapter.fromJson(errorBody)
        // error.message is tried first, then detail, then defaultError. A body that parses to null
        // or lacks both fields ends at defaultError.
        errorResponse?.error?.message ?: errorResponse?.detail ?: defaultError
    } catch (e: Exception) {
        e.printStackTrace()
        defaultError
    }
}
