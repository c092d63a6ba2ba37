/*
 * Wraps the error payload, which Gson reads from the JSON key data.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class CreateFarmerError(
    val data : CreateFarmerErrorData
)
