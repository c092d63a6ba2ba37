package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an absent key and an explicit null both give null.
 */
@JsonClass(generateAdapter = true)
data class IfscDetails(
    @Json(name = "bank_name") val bankName: String?,
    @Json(name = "branch_name") val branchName: String?
)
