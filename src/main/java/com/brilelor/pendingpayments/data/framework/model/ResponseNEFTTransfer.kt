/*
 * Holds a transfer account's five optional string fields, each bound by @Json to a snake_case key,
 * so absent keys decode to null.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseNEFTTransfer(
    @Json(name = "account_name")
    val accountName: String?,
    @Json(name = "bank_name")
    val bankName: String?,
    @Json(name = "account_no")
    val accountNumber: String?,
    @Json(name = "ifsc")
    val ifsc: String?,
    @Json(name = "address")
    val address: String?
)
