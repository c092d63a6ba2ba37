/*
 * Generic page wrapper: next and count default to null when absent, while results has no default.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDCAuthPaging<R>(
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "results")
    val results: R,
)
