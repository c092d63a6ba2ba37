/*
 * Holds one bank account document record decoded from JSON, with each Kotlin property bound to its
 * snake_case JSON key.
 */
package com.brilelor.kyc.framework.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with the generated BankAccountDetailJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class BankAccountDetail(
    @Json(name = "id") val id: Long,
    @Json(name = "front_url") val frontUrl: String,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "user_bank_account") val userBankAccount: Int,
    @Json(name = "bank_document_type") val bankDocumentType: Int,
)
