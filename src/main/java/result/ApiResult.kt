package result

import com.elrito.base.common.ApiExtraInfo

/**
 * The typed result of a call made through makeAPICall: the parsed body, or why it failed.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(
        val data: T,
        val apiTraceId: String? = null,
    ) : ApiResult<T>()

    sealed class Failure : ApiResult<Nothing>() {

        /**
         * The server answered with an error status; [errorBody] is its raw body.
         */
        data class HttpError(
            val code: Int,
            val message: String,
            val errorBody: String?,
            val meta: ApiExtraInfo?,
        ) : Failure()

        /**
         * The call threw before a response could be read.
         */
        data class ExceptionFailure(
            val exception: Exception,
            val meta: ApiExtraInfo? = null,
        ) : Failure()
    }
}
