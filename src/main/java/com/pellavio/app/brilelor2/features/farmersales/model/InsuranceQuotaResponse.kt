/*
 * Gson-parsed pair of total and used insurance quota counts, held as plain Ints.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class InsuranceQuotaResponse(
    @SerializedName("total_quota")
    val totalQuota: Int,
    @SerializedName("used_quota")
    val usedQuota: Int
)
