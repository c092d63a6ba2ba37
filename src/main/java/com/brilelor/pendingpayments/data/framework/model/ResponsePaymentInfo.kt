/*
 * Wraps a payment account under the data key as a nullable var that can be reassigned.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePaymentInfo(
    @Json(name = "data")
    var data: ResponsePaymentAccount?
)
