package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

/**
 * Full Pax Transaction (Sale Payment) payload. Contains the `Header` ([PaxHeader]) and
 * the `Detail` block ([PaxSaleTransactionDetail]).
 *
 * @property header API-level header
 * @property detail Sale transaction detail (amount, billing ref, etc.)
 */
data class PaxSaleTransactionPayload(
    @SerializedName("Header")
    val header : PaxHeader,
    @SerializedName("Detail")
    val detail : PaxSaleTransactionDetail
)
