/*
 * Holds the state of a cascading location picker: state, district, block and village, each with
 * its option list and current choice. It also holds bottom-sheet options, a submit flag and a
 * header. toUiState copies everything into LocationViewData.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class FarmerLocationViewModelState(
    val farmerName: String,
    val pinCode: String? = null,
    val states: List<Location.State> = emptyList(),
    val selectedState: Location.State? = null,
    val districts: List<Location.District> = emptyList(),
    val selectedDistrict: Location.District? = null,
    val blocks: List<Location.Block> = emptyList(),
    val selectedBlock: Location.Block? = null,
    val villages: List<Location.Village> = emptyList(),
    val selectedVillage: Location.Village? = null,
    val bottomSheetLocations: List<Location> = emptyList(),
    val bottomSheetSelectedLocation: Location? = null,
    val isSubmitEnabled: Boolean = false,
    val bottomSheetHeader: String = ""
) {
    /**
     * The name is wrapped in parentheses, so "X" becomes "(X)", and a null pin code becomes an
     * empty string. Arguments are positional, so their order must match LocationViewData's
     * constructor.
     */
    fun toUiState() = LocationViewData(
        "(${farmerName})",
        pinCode ?: "",
        states,
        selectedState,
        districts,
        selectedDistrict,
        blocks,
        selectedBlock,
        villages,
        selectedVillage,
        bottomSheetLocations,
        bottomSheetSelectedLocation,
        isSubmitEnabled,
        bottomSheetHeader
    )
}
