/*
 * Wraps any payload of type T under a required "data" key.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkResponse<T>(
    @Json(name = "data")
    val data: T
)
