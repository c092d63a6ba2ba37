/*
 * Holds the bank and branch names read from the bank_name and branch_name JSON keys.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IFSCDetails(
    @Json(name = "bank_name") val bankName: String,
    @Json(name = "branch_name") val branchName: String
)
