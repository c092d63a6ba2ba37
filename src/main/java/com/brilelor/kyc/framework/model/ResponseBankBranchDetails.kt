/*
 * Holds nullable branch and bank strings bound to the upper-case JSON keys BRANCH and BANK.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBankBranchDetails(
        @Json(name = "BRANCH")
        val branch: String?,

        @Json(name = "BANK")
        val bank: String?
)
