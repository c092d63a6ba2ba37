package com.pellavio.app.brilelor2.model

/**
 * Success always reports code 200 with no message, while Failure carries a caller-given code and
 * message and null data.
 */
sealed class Result<T>(val data: T?, val responseCode: Int, val errorMessage: String?) {

    class Success<T>(data: T) : Result<T>(data, 200, null)
    class Failure<T>(responseCode: Int, errorMessage: String?) :
        Result<T>(null, responseCode, errorMessage)
}
