/*
 * Holds one return with its status, a numeric last_updated_at and its list of ReturnLine items.
 * All three keys are required and non-null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Return(
    @Json(name = "last_updated_at")
    val lastUpdatedAt: Double,

    @Json(name = "return_lines")
    val returnLines: List<ReturnLine>,

    @Json(name = "status")
    val status: String,
)
