/*
 * Wrapper whose data field holds the parsed cart value break-up.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class CartValueBreakUpResponse(
    val data: CartValueBreakUp
)
