package mapping

import com.pellavio.app.brilelor2.model.UiState
import okhttp3.ResponseBody

/**
 * Turns a failed insurance order call into the screen's failure state: the response code and the
 * formatted message are kept, and the server's error body, when there is one, is passed on as
 * text.
 */
object InsuranceErrorMapper {

    fun <T> mapFailure(
        responseCode: Int,
        formattedErrorMessage: String?,
        errorBody: ResponseBody?,
    ): UiState<T> {
        // The body can be read only once; a body that cannot be read leaves the raw text null.
        val rawError = try {
            errorBody?.string()
        } catch (e: Exception) {
            null
        }
        return UiState.Failure(responseCode, formattedErrorMessage, rawError)
    }
}
