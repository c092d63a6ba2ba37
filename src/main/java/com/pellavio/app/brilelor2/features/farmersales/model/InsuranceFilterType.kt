/*
 * Models each insurance choice in a filter list: either an insured product with its quantities, or
 * the option to buy none.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

sealed class InsuranceFilterType(cropInsurance: CropInsurance?, selected: Boolean) {
    val cropInsurance = cropInsurance
    val selected = selected

    data class InsuredProduct(var isSelected: Boolean,
                              val showLenderCreditForPaidInsurance: Boolean,
                              val insurance: CropInsurance?, val quantity: Int, val additionalQuantity: Int, val isPaidInsurance: Boolean) : InsuranceFilterType(insurance, isSelected)

    /**
     * Passes null to the base, so cropInsurance is always null for this choice; hasError defaults
     * to false.
     */
    data class DoNotBuyInsurance(var isSelected: Boolean, val quotaExhaustedField: Boolean, val hasError: Boolean = false) :
        InsuranceFilterType(null, isSelected)
}
