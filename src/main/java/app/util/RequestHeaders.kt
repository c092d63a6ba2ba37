package app.util

import android.content.Context

/**
 * The header names are private, so code outside this object cannot refer to them.
 */
object RequestHeaders {

    private const val IB_REQUEST_IDENTIFIER  = "IB-Request-Identifier"
    private const val API_REQUEST_TRACE_ID = "api-request-trace-id"

    /**
     * Trims the request identifier when one is given; the result is not used.
     */
    fun applyRequestIdentifier(context: Context, requestIdentifier: String?) {
        val trimmed = requestIdentifier?.trim()
    }
}
