/*
 * Groups the optional cash, transfer and upi sections, and any section missing from the JSON
 * decodes to null.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePaymentAccount(
    @Json(name = "cash")
    val cash: ResponseCash?,
    @Json(name = "transfer")
    val transfer: ResponseNEFTTransfer?,
    @Json(name = "upi")
    val upi: ResponseUpi?
)
