/*
 * Holds a raw API outcome before parsing: either untyped body data with a trace id, or a failure
 * from an HTTP error response or a thrown exception.
 */
package com.brilelor.androidbase.network.api

import com.elrito.base.common.ApiExtraInfo

sealed class RawApiResult: ApiResultBase.ApiResultVariant() {

    data class Success(
        val data: Any?,
        val apiTraceId: String?,
    ) : RawApiResult()

    sealed class ApiFailure : RawApiResult() {

        data class ResponseFailure(
            val error: DataResponseUnsuccessful,
            val apiExtraInfo: ApiExtraInfo?
        ) : ApiFailure() {

            /**
             * Prints as ResponseUnsuccessful, not under the class name.
             */
            override fun toString(): String {
                return "ResponseUnsuccessful(error=$error, apiExtraInfo=$apiExtraInfo)"
            }
        }

        data class ExceptionFailure(
            val error: Exception,
            val apiExtraInfo: ApiExtraInfo? = null
        ) : ApiFailure() {

            /**
             * Prints as APIException, whatever the wrapped exception's type.
             */
            override fun toString(): String {
                return "APIException(error=$error, apiExtraInfo=$apiExtraInfo)"
            }
        }
    }
}
