/*
 * Credits payload: available limit plus the list read from the JSON "items" key.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class Credits(
    @SerializedName("available_credit_limit") val availableCreditLimit: Double?,
    @SerializedName("items") val credits: List<Credit>
)
