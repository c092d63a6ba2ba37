/*
 * Carries bank account details, timestamps and a verification status, each nullable;
 * user_bank_account_details is an untyped list whose elements use Moshi's default types.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddBankDocumentResponse(
    @Json(name = "account_holder_name")
    val accountHolderName: String?,
    @Json(name = "account_number")
    val accountNumber: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "ifsc_code")
    val ifscCode: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "user")
    val user: Long?,
    @Json(name = "user_bank_account_details")
    val userBankAccountDetails: List<Any?>?,
    @Json(name = "verification_status")
    val verificationStatus: String?
)
