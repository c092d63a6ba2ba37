/*
 * Gson-mapped wrapper holding the single is_financed_dc boolean.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FinancedDc(
    @SerializedName("is_financed_dc")
    val isFinancedDc: Boolean
)
