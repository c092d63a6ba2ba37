/*
 * Wraps the single FarmerDetails object returned after adding a farmer.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class AddFarmerToDCResponse(
    val farmer: FarmerDetails,
)
