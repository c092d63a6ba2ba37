/*
 * Holds the business-details screen's state, district and block options with their selections, and
 * works out whether saving is allowed.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils

data class BusinessDetailsUIState(
    val isLoading: Boolean,
    val states: List<AddressViewData>,
    val districts: List<AddressViewData>,
    val blocks: List<AddressViewData>,
    val selectedState: AddressViewData?,
    val selectedDistrict: AddressViewData?,
    val selectedBlock: AddressViewData?,
    val documentViewData: DocumentViewData?,
) {
    // Required input fields must be filled and every address level that has options must be selected
    val enableSave: Boolean
        get() = documentViewData?.fields?.filter(OnboardingUtils.filterBusinessDetailsInputFields)
            ?.none { it.value.isBlank() }
            .isTrue() &&
            selectedState != null &&
            (districts.isEmpty() || selectedDistrict != null) &&
            (blocks.isEmpty() || selectedBlock != null) &&
            isLoading.isFalse()
}
