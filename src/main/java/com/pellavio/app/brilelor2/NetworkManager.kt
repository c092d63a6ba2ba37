/*
 * Wraps Retrofit and GraphQL calls so that callers get an ApiResult instead of exceptions or raw
 * responses. getResult runs the call, picks a request id from response headers and passes the
 * response to parseResponse, which maps status codes to Success or to a Failure built by
 * buildFailure. buildFailure reads the error body, falls back to a connectivity-dependent string
 * when no message exists, and appends trace header values through buildErrorMessage.
 * getGraphQlResult is separate: it applies a timeout and maps Apollo exceptions to Failure codes.
 */
package com.pellavio.app.brilelor2

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.brilelor.androidbase.network.intercepters.ApiException
import com.pellavio.app.brilelor2.compose.utils.parseErrorMessage
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The context is used only to look up the fallback error strings.
 */
class NetworkManager(private val context: Context) {

    /**
     * Turns any exception from apiCall into a Failure instead of throwing. A call that throws gets
     * code 0 and no request id. A call whose caller was cancelled throws the cancellation instead,
     * so the cancelled caller reports no failure.
     */
    suspend fun <T> getResult(
        apiCall: suspend () -> Response<T>,
    ): ApiResult<T> {
        val apiResult: Response<T>
        val requestId: String?
        try {
            apiResult = apiCall()
            // Prefers IB-Request-Identifier and falls back to req-res-log-trace-header; if neither
            // header is present, requestId is null.
            requestId =
                apiResult.headers()["IB-Request-Identifier"] ?: apiResult.headers()["req-res-log-trace-header"]
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            // The branches differ only in passing the ApiException's request, which lets
            // buildErrorMessage append that request's api-request-trace-id header.
            return if (e is ApiException) {
                buildFailure(
                    code = 0,
                    message = e.message,
                    request = e.request,
                    response = null,
                    body = null,
                    requestId = null
                )
            } else {
                buildFailure(
                    code = 0,
                    message = e.message,
                    request = null,
                    response = null,
                    body = null,
                    requestId = null
                )
            }
        }

        // parseResponse and the buildFailure calls inside it can throw; this catch turns such
        // errors into a Failure that still carries the request id.
        return try {
            parseResponse(apiResult, requestId)
        } catch (e: Exception) {
            try {
                // Interceptor failures are reported as request timeouts
                if (e is ApiException) {
                    buildFailure(
                        code = 408,
                        message = e.message,
                        request = e.request,
                        response = null,
                        body = null,
                        requestId = requestId
                    )
                } else {
                    // Keeps the HTTP code that was actually received, so a 500 whose error
                    // handling throws is still reported as 500.
                    buildFailure(
                        code = apiResult.code(),
                        message = e.message,
                        request = null,
                        response = null,
                        body = null,
                        requestId = requestId
                    )
                }
            } catch (e: Exception) {
                // Reached when building the failure above throws; it retries with code 0 and no
                // request id.
                if (e is ApiException) buildFailure(0, e.message, e.request, null, null, null) else buildFailure(0, e.message, null, null, null, null)
            }
        }
    }

    private fun <T> parseResponse(response: Response<T>, requestId: String?): ApiResult<T> {
        val code = response.code()
        val body = response.body()
        val errorBody = response.errorBody()
        val errorMessage = AppUtils.getErrorMessage(code, errorBody)
        // Only 200, 201 and 202 count as success. A 204, or any other code that reaches here,
        // becomes a Failure carrying that code. The body cast is unchecked, so a null body becomes
        // null data.
        return when (code) {
            in 200..202 -> ApiResult.Success(data = body as T, apiTraceId = requestId)
            else -> buildFailure(
                code = code,
                message = errorMessage,
                request = response.raw().request,
                response = response,
                body = errorBody,
                requestId = requestId
            )
        }
    }


    private fun <T> buildFailure(
        code: Int,
        message: String?,
        request: Request?,
        response: Response<*>?,
        body: ResponseBody?,
        requestId: String?
    ): ApiResult.Failure<T> {
        val bodyText = readBodyText(body)
        // Example: with a null message and AppUtils reporting no internet, parsedMessage is the
        // no_internet string.
        val parsedMessage = message ?: context.getString(getErrorMessageResId())
        val errorMessage = buildErrorMessage(parseErrorMessage(bodyText, parsedMessage), request, response)
        // Built like errorMessage, but always with the generic fallback and without trace lines.
        val bodyMessage = parseErrorMessage(bodyText, context.getString(getErrorMessageResId()))
        return ApiResult.Failure(code, errorMessage, body, bodyMessage, requestId)
    }

    private fun buildErrorMessage(
        originalMessage: String,
        request: Request?,
        response: Response<*>?
    ) = StringBuilder().apply {
        // Example: message "Bad request" with request header value abc gives "Bad
        // request\napi-request-trace-id - abc".
        append(originalMessage)
        request?.header("api-request-trace-id")?.let {
            append("\napi-request-trace-id - $it")
        }
        response?.headers()?.get("IB-Request-Identifier")?.let {
            append("\nIB-Request-Identifier - $it")
        }
    }.toString()

    /**
     * The string chosen depends only on what AppUtils.isInternetAvailable(null) returns at the
     * time of the call.
     */
    private fun getErrorMessageResId(): Int =
        if (AppUtils.isInternetAvailable(null)) {
            AppStringResources.something_went_wrong
        } else {
            AppStringResources.no_internet
        }
    /**
     * Reads and consumes the bytes held in the source's buffer as UTF-8; a missing body or a read
     * error gives null.
     */
    private fun readBodyText(body: ResponseBody?): String? =
        try {
            body?.source()?.buffer?.readByteString()?.utf8()
        } catch (e: Exception) {
            null
        }

    suspend fun <T> getGraphQlResult(apiCall: suspend () -> T): ApiResult<T> {
        return try {
            // 100000 ms is 100 seconds. The resulting TimeoutCancellationException, like any other
            // non-Apollo exception, is not caught here and leaves this function.
            withTimeout(100000) {
                ApiResult.Success(data = apiCall())
            }
        } catch (e: ApolloException) {
            e.printStackTrace()
            // Only ApolloHttpException keeps an HTTP status; the other cases report 0, and only
            // the last case keeps the exception message in errorMsg.
            when (e) {
                is ApolloNetworkException -> ApiResult.Failure(
                    responseCode = 0,
                    formattedErrorMessage = "Network Exception"
                )

                is ApolloHttpException -> ApiResult.Failure(
                    responseCode = e.statusCode,
                    formattedErrorMessage = e.message.toString()
                )

                else -> ApiResult.Failure(
                    responseCode = 0,
                    formattedErrorMessage = "Nothing",
                    errorMsg = e.message
                )
            }
        }
    }
}
