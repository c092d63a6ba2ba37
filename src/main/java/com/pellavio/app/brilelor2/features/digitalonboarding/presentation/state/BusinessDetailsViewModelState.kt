/*
 * Stores the business-details state with empty defaults and copies every field unchanged into
 * BusinessDetailsUIState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class BusinessDetailsViewModelState(
    val isLoading: Boolean = false,
    val states: List<AddressViewData> = emptyList(),
    val districts: List<AddressViewData> = emptyList(),
    val blocks: List<AddressViewData> = emptyList(),
    val selectedState: AddressViewData? = null,
    val selectedDistrict: AddressViewData? = null,
    val selectedBlock: AddressViewData? = null,
    val documentViewData: DocumentViewData? = null,
) {
    /**
     * Properties are passed across by name, so a property added here reaches the screen only if
     * BusinessDetailsUIState also gets it and it is copied here.
     */
    fun toUiState() = BusinessDetailsUIState(
        isLoading = isLoading,
        states = states,
        districts = districts,
        blocks = blocks,
        selectedState = selectedState,
        selectedDistrict = selectedDistrict,
        selectedBlock = selectedBlock,
        documentViewData = documentViewData
    )
}
