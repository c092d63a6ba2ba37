package com.pellavio.app.brilelor2.features.pelnenix.model

import gd.c_2

/**
 * Full Pax Transaction (Sale Payment) payload. Contains the `Header` ([PaxHeader]) and
 * the `Detail` block ([PaxSaleTransactionDetail]).
 *
 * @property header API-level header
 * @property detail Sale transaction detail (amount, billing ref, etc.)
 */
data class PaxSaleTransactionPayload(
    @c_2("Header")
    val header : PaxHeader,
    @c_2("Detail")
    val detail : PaxSaleTransactionDetail
)
