/*
 * Wraps the list of BrilelorCenter entries found under the required data key.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrilelorCenterResponse(
    @Json(name = "data") val data: List<BrilelorCenter>,
)
