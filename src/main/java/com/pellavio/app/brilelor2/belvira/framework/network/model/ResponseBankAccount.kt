package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One bank account of the farmer with its documents. The holder name and metadata may be absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseBankAccount(
    @Json(name = "id") val id: String,
    @Json(name = "user_bank_account_details") val userBankAccountDetails: List<BankAccountDetail>,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "ifsc_code") val ifscCode: String,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "account_holder_name") val accountHolderName: String?,
    @Json(name = "meta_data") val metaData: MetaData?
)
