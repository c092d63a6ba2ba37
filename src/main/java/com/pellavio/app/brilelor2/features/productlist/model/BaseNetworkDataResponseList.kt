/*
 * Wraps a list payload under a single JSON "data" key for Moshi.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkDataResponseList<T>(
    @Json(name = "data") val data: List<T>
)
