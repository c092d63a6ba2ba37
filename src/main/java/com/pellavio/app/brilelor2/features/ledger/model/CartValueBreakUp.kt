/*
 * Holds the cart amount and the credit lines parsed from the credit_lines key.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class CartValueBreakUp(
    val amount: Double,

    @SerializedName("credit_lines")
    val creditLines: List<CreditLine>
)
