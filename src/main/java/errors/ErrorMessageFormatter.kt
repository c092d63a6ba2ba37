package errors

import com.pellavio.app.brilelor2.compose.utils.parseErrorMessage
import okhttp3.ResponseBody

/**
 * The text to show for a failed call: the parsed error message when there is one, else the
 * message in the error body, else null so the caller can fall back to its own text.
 */
object ErrorMessageFormatter {

    fun format(errorMsg: String?, errorBody: ResponseBody?): String? {
        if (!errorMsg.isNullOrBlank()) return errorMsg
        val bodyText = peekBody(errorBody) ?: return null
        return parseErrorMessage(bodyText, "").ifEmpty { null }
    }

    fun formatError(errorMsg: String?, errorBody: ResponseBody?): String? = format(errorMsg, errorBody)

    /**
     * Reads the body without consuming it, so later readers still see it.
     */
    private fun peekBody(body: ResponseBody?): String? = try {
        body?.source()?.let {
            it.request(Long.MAX_VALUE)
            it.buffer.clone().readUtf8()
        }
    } catch (e: Exception) {
        null
    }
}
