/*
 * Holds one bank account record and maps the JSON keys id, account_number, ifsc_code and
 * verification_status onto Kotlin properties for Moshi.
 */
package com.brilelor.kyc.feature.bankkyc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDetails(
    @Json(name = "id")
    val id: Long,
    @Json(name = "account_number")
    var accountNumber: String,
    @Json(name = "ifsc_code")
    var ifscCode: String,
    @Json(name = "verification_status")
    var verificationStatus: String
)
