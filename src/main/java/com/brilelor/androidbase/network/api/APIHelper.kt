/*
 * Runs a Retrofit call on a given coroutine context and turns its outcome into a RawApiResult,
 * then into an ApiResult. getAPIResponse sorts the Response into success, HTTP failure or thrown
 * exception, and makeAPICall passes success data through parse or maps each failure, reading the
 * error body into a string. Callers supply getExtraInfo, which sees the request and, when there is
 * one, the response, to attach metadata to failures.
 */
package com.brilelor.androidbase.network.api

import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.network.intercepters.ApiException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.ResponseBody
import result.ApiResult
import retrofit2.Response

/**
 * Returns a RawApiResult instead of throwing, because exceptions from apiCall are caught and
 * wrapped.
 */
suspend fun getAPIResponse(
    context: CoroutineContext,
    getExtraInfo: (Request, Response<*>?) -> ApiExtraInfo?,
    apiCall: suspend () -> Response<*>
): RawApiResult = withContext(context) {
    try {
        apiCall().let { apiResponse ->
            if (apiResponse.isSuccessful) {
                RawApiResult.Success(
                    data = apiResponse.body(),
                    apiTraceId = apiResponse.headers()["IB-Request-Identifier"]
                        ?: apiResponse.headers()["Locus-Request-Identifier"]
                )
            } else {
                // A status outside 2xx is not an exception here, and the unread error body is kept
                // for makeAPICall.
                RawApiResult.ApiFailure.ResponseFailure(
                    error = toErrorResponse(apiResponse),
                    apiExtraInfo = getExtraInfo(apiResponse.raw().request, apiResponse)
                )
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // ApiException carries its request, so extra info can be built without a response.
        if (e is ApiException) {
            RawApiResult.ApiFailure.ExceptionFailure(
                error = e,
                apiExtraInfo = getExtraInfo(e.request, null)
            )
        } else {
            // Other exceptions get no extra info, which falls back to its null default.
            RawApiResult.ApiFailure.ExceptionFailure(e)
        }
    }
}

/**
 * Maps RawApiResult to ApiResult. parse runs only on success; if it throws, the outer catch reports
 * it with null extra info.
 */
suspend fun <T> makeAPICall(
    context: CoroutineContext,
    apiCall: suspend () -> Response<*>,
    parse: (data: Any?) -> T,
    getExtraInfo: (Request, Response<*>?) -> ApiExtraInfo?
) = withContext(context) {
    try {
        getAPIResponse(context, getExtraInfo) {
            apiCall()
        }.run {
            when (this) {
                is RawApiResult.Success -> {
                    ApiResult.Success(
                        data = parse(data),
                        apiTraceId = apiTraceId
                    )
                }

                is RawApiResult.ApiFailure.ResponseFailure -> {
                    ApiResult.Failure.HttpError(
                        code = error.errorCode,
                        message = error.errorMsgResponse,
                        errorBody = error.errorBody.readBody(),
                        meta = apiExtraInfo
                    )
                }

                is RawApiResult.ApiFailure.ExceptionFailure -> {
                    ApiResult.Failure.ExceptionFailure(
                        exception = error,
                        meta = apiExtraInfo
                    )
                }
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ApiResult.Failure.ExceptionFailure(exception = e, meta = null)
    }
}

fun toErrorResponse(response: Response<*>): DataResponseUnsuccessful {
    return DataResponseUnsuccessful(
        errorCode = response.code(),
        errorBody = response.errorBody(),
        errorMsgResponse = response.message()
    )
}

/**
 * Any exception while reading gives null, and string() consumes the body, so it can be read only
 * once.
 */
fun ResponseBody?.readBody(): String? = readBodyOrNull()

private fun ResponseBody?.readBodyOrNull(): String? {
    return try {
        this?.string()
    } catch (e: Exception) {
        null
    }
}
