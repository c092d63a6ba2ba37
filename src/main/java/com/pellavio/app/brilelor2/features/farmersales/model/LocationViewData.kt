/*
 * Holds the state of the location form: the options and current pick for each level, plus the
 * entries shown in the bottom sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class LocationViewData(
    val farmerName: String,
    val pinCode: String,
    val states: List<Location.State>,
    val selectedState: Location.State?,
    val districts: List<Location.District>,
    val selectedDistrict: Location.District?,
    val blocks: List<Location.Block>,
    val selectedBlock: Location.Block?,
    val villages: List<Location.Village>,
    val selectedVillage: Location.Village?,
    val bottomSheetLocations: List<Location>,
    val bottomSheetSelectedLocation: Location?,
    val isSubmitEnabled: Boolean,
    var bottomSheetHeader: String
)
