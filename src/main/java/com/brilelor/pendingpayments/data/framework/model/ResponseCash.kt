/*
 * Holds four nullable string fields read from JSON. The key account_no maps to the property
 * accountNumber, while each other key matches its property name.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCash(
    @Json(name = "account_name")
    val accountName: String?,
    @Json(name = "bank_name")
    val bankName: String?,
    @Json(name = "account_no")
    val accountNumber: String?,
    @Json(name = "ifsc")
    val ifsc: String?,
)
