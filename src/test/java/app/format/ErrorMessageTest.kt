/*
 * Checks toErrorMessage on HttpError and ExceptionFailure results. The trace id from ApiExtraInfo
 * is added after a newline unless false is passed.
 */
package app.format

import com.elrito.base.common.ApiExtraInfo
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** Screens show a failed call's text through toErrorMessage, with the trace ids on request. */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageTest {
    /**
     * A single entry, so the suffix is exactly one "key - value" line.
     */
    private val info = ApiExtraInfo().apply { put("api-request-trace-id", "t-1") }

    @Test
    fun httpErrorReadsTheBodyMessageThenTheStatusText() {
        val body = """{"error":{"message":"Limit exceeded"}}"""
        assertEquals(
            "Limit exceeded\napi-request-trace-id - t-1",
            ApiResult.Failure.HttpError(400, "Bad Request", body, info).toErrorMessage()
        )
        assertEquals("Limit exceeded", ApiResult.Failure.HttpError(400, "Bad Request", body, info).toErrorMessage(false))
        // A body that is not JSON falls back to the status text.
        assertEquals("Bad Request", ApiResult.Failure.HttpError(400, "Bad Request", "not json", null).toErrorMessage())
        // With a blank status text and no body, the fixed "API Response Error" is shown.
        assertEquals("API Response Error", ApiResult.Failure.HttpError(500, " ", null, null).toErrorMessage())
    }

    @Test
    fun exceptionUsesItsMessage() {
        assertEquals(
            "timeout\napi-request-trace-id - t-1",
            ApiResult.Failure.ExceptionFailure(IOException("timeout"), info).toErrorMessage()
        )
        // An exception with no message and no extra info gives "API Exception".
        assertEquals("API Exception", ApiResult.Failure.ExceptionFailure(IOException()).toErrorMessage())
    }
}
