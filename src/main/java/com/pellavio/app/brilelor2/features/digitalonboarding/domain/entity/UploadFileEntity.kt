package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

import result.ApiResult

/**
 * Success holds a typed payload; Failure wraps an ApiResult.Failure.
 */
sealed class UploadFileEntity<out R> {
    data class Success<T>(val data: T) : UploadFileEntity<T>()
    data class Failure(val data: ApiResult.Failure) : UploadFileEntity<Nothing>()
}
