package com.pellavio.app.brilelor2.model

import okhttp3.ResponseBody

/**
 * A sealed class where an instance is either a [Success] or [Failure].
 *
 * @param responseCode Network response code
 * @param apiTraceId api id used for tracing
 */
sealed class ApiResult<out T>(
    val responseCode: Int,
    val apiTraceId: String?,
) {
    /**
     * The request has been processed successfully and the response received is parsed
     * error free.
     *
     * @param data The deserialised object from the HTTP response body.
     * @param responseCode Network response code
     * @param apiTraceId api id used for tracing
     */
    class Success<T>(
        val data: T,
        responseCode: Int = 200,
        apiTraceId: String? = "",
    ) : ApiResult<T>(responseCode, apiTraceId)

    /**
     * The request did not succeed.
     *
     * @param formattedErrorMessage use this field for error message to show
     * @param errorMsg deserialised error message if present
     * @param errorBody The raw body from the request when the HTTP response is a failed one
     * @param responseCode Network response code
     * @param apiTraceId api id used for tracing
     */
    class Failure<T>(
        responseCode: Int,
        val formattedErrorMessage: String?,
        val errorBody: ResponseBody? = null,
        val errorMsg: String? = null,
        apiTraceId: String? = "",
    ) : ApiResult<T>(responseCode, apiTraceId)
}
