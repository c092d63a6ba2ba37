package com.pelmelia.framework.common

import com.brilelor.androidbase.network.api.makeAPICall
import com.elrito.base.common.ApiExtraInfo
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import kotlin.reflect.typeOf
import retrofit2.Response

/**
 * Runs apiCall on the provider's dispatcher; mapper turns the response body into the value a
 * success carries. Failures come back as ApiResult.Failure.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified R, T> callAPI(
    dispatcher: DispatcherProvider,
    noinline apiCall: suspend () -> Response<R>,
    noinline mapper: (R) -> T
): ApiResult<T> = makeAPICall(
    context = dispatcher.dispatcher,
    apiCall = { apiCall() },
    // An answer without a body (Response<Void>) has nothing to map: its success carries null.
    parse = { if (it == null && typeOf<R>().classifier == Void::class) it as T else (mapper as (Any?) -> T)(it) },
    getExtraInfo = { request, response ->
        ApiExtraInfo().apply {
            // The request and the response may each be null, so either trace entry can be null.
            put("api-request-trace-id", request?.header("api-request-trace-id"))
            put("IB-Request-Identifier", response?.headers()?.get("IB-Request-Identifier"))
        }
    }
)
