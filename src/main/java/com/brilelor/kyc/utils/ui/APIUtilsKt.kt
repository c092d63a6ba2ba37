package com.brilelor.kyc.utils.ui

import coroutines.dispatch.DispatcherProvider
import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.network.api.makeAPICall
import result.ApiResult
import retrofit2.Response

/**
 * Runs apiCall on the provider's dispatcher; mapper turns the response body into the value a
 * success carries. Failures come back as ApiResult.Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R, T> callAPI(
    dispatcherProvider: DispatcherProvider,
    apiCall: suspend () -> Response<R>,
    mapper: (R) -> T
): ApiResult<T> = makeAPICall(
    context = dispatcherProvider.dispatcher,
    apiCall = { apiCall() },
    parse = { mapper(it as R) },
    getExtraInfo = { request, response ->
        ApiExtraInfo().apply {
            // The request and the response may each be null, so either trace entry can be null.
            put("api-request-trace-id", request?.header("api-request-trace-id"))
            put("IB-Request-Identifier", response?.headers()?.get("IB-Request-Identifier"))
        }
    }
)
