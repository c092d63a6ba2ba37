/*
 * Network record for a bank account document; each snake_case JSON key maps to a non-null
 * property, so a missing or null field fails parsing.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountDetail(
    @Json(name = "id") val id: String,
    @Json(name = "front_url") val frontUrl: String,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "user_bank_account") val userBankAccount: Int,
    @Json(name = "bank_document_type") val bankDocumentType: Int
)
