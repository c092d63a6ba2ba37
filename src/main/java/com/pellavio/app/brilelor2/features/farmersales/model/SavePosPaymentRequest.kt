package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Server-side data keeps its raw key-value map; values are untyped.
 */
data class SavePosPaymentRequest(
    @c_2("server_side_data")
    val rawResponse: Map<String,Any>,
    @c_2("payment_mode")
    val paymentModeId: Long,
    @c_2("payment_type_name")
    val paymentTypeName: String
)
