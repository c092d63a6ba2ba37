package com.pellavio.app.brilelor2.features.farmersales.model

import gd.JsonName

/**
 * Only uuid, payment_mode and created_at are renamed. utcTime stays an unparsed string.
 */
data class FarmerPosPayment(
    @field:JsonName("uuid") val id : String,
    @field:JsonName("payment_mode") val paymentMode : PosPaymentMode?,
    val amount : String,
    @field:JsonName("created_at") val utcTime : String,
    val status : String
)
