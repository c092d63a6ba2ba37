/*
 * Holds the finance program security amount, which Moshi reads from the
 * finance_program_security_amount field through a generated adapter.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DCSecurityAmountResponse(
    @Json(name = "finance_program_security_amount") val securityAmount: Double
)
