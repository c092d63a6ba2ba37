/*
 * Wraps any payload under a single JSON "data" key for Moshi.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkDataResponse<T>(
    @Json(name = "data") val data: T
)
