/*
 * Holds two optional amounts read from a JSON object; either may be absent or null.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrilelorCenter(
    @Json(name = "aged_credit_limit") val agedCreditLimit: Double?,
    @Json(name = "overdue_amount") val overdueAmount: Double?,)
