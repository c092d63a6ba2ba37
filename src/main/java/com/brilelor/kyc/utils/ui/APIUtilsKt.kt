/*
 * Runs an API call through makeAPICall on the provider's API dispatcher, with onError mapping
 * failures, and attaches two tracing headers as extra info.
 */
package com.brilelor.kyc.utils.ui

import coroutines.dispatch.DispatcherProvider
import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.network.api.makeAPICall

suspend fun <T> callAPI(
    dispatcherProvider: DispatcherProvider,
    apiCall: suspend () -> T?,
    onError: (Any?) -> T?
): T? = makeAPICall(
    apiDispatcher = dispatcherProvider.apiDispatcher,
    apiCall = { apiCall() },
    errorResponse = onError,
    provideExtraInfo = { request, response ->
        ApiExtraInfo().apply {
            // The trace id is read from the outgoing request and the identifier from the response;
            // either may be null.
            put("api-request-trace-id", request?.header("api-request-trace-id"))
            put("IB-Request-Identifier", response?.headers()?.get("IB-Request-Identifier"))
        }
    }
)
