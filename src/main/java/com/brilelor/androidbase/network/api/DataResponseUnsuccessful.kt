/*
 * Bundles an error code, an optional raw error body and an error message string.
 */
package com.brilelor.androidbase.network.api

import okhttp3.ResponseBody

data class DataResponseUnsuccessful(
    val errorCode: Int,
    val errorBody: ResponseBody?,
    val errorMsgResponse: String
)
