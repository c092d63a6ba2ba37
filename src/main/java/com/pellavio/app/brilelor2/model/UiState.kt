package com.pellavio.app.brilelor2.model

/**
 * Models a call as Success, Failure or Loading, each with an apiTraceId. Success defaults
 * responseCode to 200, and Loading always passes an empty trace id.
 */
sealed class UiState<out T>(val apiTraceId: String?) {

    class Success<out T>(
        val data: T,
        val responseCode: Int = 200,
        _apiTraceId: String? = ""
    ) : UiState<T>(_apiTraceId)

    class Failure<out T>(
        val responseCode: Int,
        val errorMessage: String?,
        val formattedErrorMsg: String? = null,
        _apiTraceId: String? = ""
    ) : UiState<T>(_apiTraceId)

    class Loading<out T> : UiState<T>("")
}
