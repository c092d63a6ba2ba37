/*
 * Builds failures that carry an ApiExtraInfo holding one trace id and checks the exact text
 * toErrorMessage returns. The HTTP variant and the exception variant are each checked with the
 * trace flag off and on.
 */
package com.brilelor.pg.presentation

import com.elrito.base.common.ApiExtraInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** The text a failed gateway session shows: server detail first, trace ids only when asked for. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorMessagesTest {
    /**
     * Under API_REQUEST_TRACE_ID, "t-1" shows in the output as "api-request-trace-id - t-1".
     */
    private val trace = ApiExtraInfo().apply { put(API_REQUEST_TRACE_ID, "t-1") }

    /**
     * Every HTTP failure here has code 422, so each message starts with "BE:422 ".
     */
    private fun http(body: String?, message: String = "Unprocessable") =
        ApiResult.Failure.HttpError(422, message, body, trace)

    @Test
    fun httpErrorReadsValidationMessagesThenMessageThenDefault() {
        val validation = """{"error":{"validation_messages":["a","b"],"message":"m"}}"""
        // The validation messages are joined by newlines, and "m" is dropped while the list is
        // present.
        assertEquals("BE:422 a\nb", http(validation).toErrorMessage(false))
        // With no list the message is used, and the true flag appends a newline and the trace
        // line.
        assertEquals("BE:422 m\napi-request-trace-id - t-1", http("""{"error":{"message":"m"}}""").toErrorMessage(true))
        // A body that isn't JSON is shown raw, followed by the HTTP message.
        assertEquals("BE:422 oops Unprocessable", http("oops").toErrorMessage(false))
        // A null body with a blank message falls back to the default text.
        assertEquals("BE:422 API Response Error", http(null, message = " ").toErrorMessage(false))
    }

    @Test
    fun exceptionFailureShowsItsMessage() {
        val failure = ApiResult.Failure.ExceptionFailure(IllegalStateException("offline"), trace)
        // The exception text is followed by a newline, and with the flag on a second newline comes
        // before the trace line.
        assertEquals("offline\n", failure.toErrorMessage(false))
        assertEquals("offline\n\napi-request-trace-id - t-1", failure.toErrorMessage(true))
        // An exception with no message reads "API Exception"; this failure is built without trace
        // info.
        assertEquals("API Exception\n", ApiResult.Failure.ExceptionFailure(RuntimeException()).toErrorMessage(false))
    }
}
