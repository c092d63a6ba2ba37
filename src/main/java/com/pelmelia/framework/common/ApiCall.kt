package com.pelmelia.framework.common

import com.brilelor.androidbase.network.api.makeAPICall
import com.elrito.base.common.ApiExtraInfo
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import retrofit2.Response

/**
 * Runs apiCall on the provider's dispatcher; mapper turns the response body into the value a
 * success carries. Failures come back as ApiResult.Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R, T> callAPI(
    dispatcher: DispatcherProvider,
    apiCall: suspend () -> Response<R>,
    mapper: (R) -> T
): ApiResult<T> = makeAPICall(
    context = dispatcher.dispatcher,
    apiCall = { apiCall() },
    // An answer without a body (Response<Void>) has nothing to map: its success carries null.
    parse = { if (it == null) it as T else mapper(it as R) },
    getExtraInfo = { request, response ->
        ApiExtraInfo().apply {
            // The request and the response may each be null, so either trace entry can be null.
            put("api-request-trace-id", request?.header("api-request-trace-id"))
            put("IB-Request-Identifier", response?.headers()?.get("IB-Request-Identifier"))
        }
    }
)
