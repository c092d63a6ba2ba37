/*
 * Models the three crop insurance outcomes for a sale: none applies, one already bought with its
 * cost details, or a list offered for purchase.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class CropInsuranceState {
    object NotApplicable : CropInsuranceState()

    data class AlreadyPurchased(
        val isFree: Boolean,
        val policyName: String,
        val quantity: Int,
        val costToFarmer: Double
    ) : CropInsuranceState()

    data class AvailableForPurchase(
        val insurances: List<CropInsurance>
    ) : CropInsuranceState()
}
