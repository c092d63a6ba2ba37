package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Holds raw counts only; the remainder is derived, e.g. total 10, used 3 leaves 7.
 */
data class InsuranceQuotaResponse(
    @c_2("total_quota")
    val totalQuota: Int,
    @c_2("used_quota")
    val usedQuota: Int
)
