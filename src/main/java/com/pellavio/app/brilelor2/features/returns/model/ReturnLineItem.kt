package com.pellavio.app.brilelor2.features.returns.model

/**
 * Quantity returned for one line, optionally tied to a pack.
 */
data class ReturnLineItem(
    val quantity: Int,
    val pack_id: String? // if pack doesnt exists then in that case send null
)
