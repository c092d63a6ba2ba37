/*
 * Carries bank account details for upload under snake_case JSON keys; @JsonClass makes Moshi use
 * the generated BankDetailsUploadDataJsonAdapter, and frontUrl alone has a default value, null.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDetailsUploadData(
    @Json(name = "account_number")
    val accountNumber: String,
    @Json(name = "ifsc_code")
    val ifscCode: String,
    @Json(name = "bank_ifsc_detail")
    val ifscDetails: IFSCDetails?,
    @Json(name = "otp_hash")
    val otpHash: String?,
    @Json(name = "front_url")
    val frontUrl: String? = null,
)
