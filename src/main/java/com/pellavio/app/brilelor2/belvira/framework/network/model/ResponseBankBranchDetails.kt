/*
 * Holds a branch and a bank name read from uppercase BRANCH and BANK JSON keys; both may be null.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBankBranchDetails(
    @Json(name = "BRANCH")
    val branch: String?,
    @Json(name = "BANK")
    val bank: String?,
)
