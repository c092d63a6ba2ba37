/*
 * Holds an account number and IFSC code under snake_case JSON keys.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json

data class BankDetailsRequest(
    @Json(name = "account_number")
    val accountNumber: String,
    @Json(name = "ifsc_code")
    val ifscCode: String,
)
