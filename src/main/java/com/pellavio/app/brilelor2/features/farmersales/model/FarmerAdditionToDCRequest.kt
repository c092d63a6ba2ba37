package com.pellavio.app.brilelor2.features.farmersales.model

import serialization.FieldName

/**
 * Both values are required. Neither property accepts null.
 */
data class FarmerAdditionToDCRequest(
    @FieldName("user_id") val farmerId: Long,
    @FieldName("phone_number") val phoneNumber: String
)
