/*
 * Holds the two JSON string fields, intent_id and outstanding, either of which may be absent or
 * null.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCompleteAllocation(
    @Json(name = "intent_id")
    val intentId: String?,
    @Json(name = "outstanding")
    val outstanding: String?,
)
