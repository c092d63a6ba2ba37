/*
 * Holds list state whose defaults are an empty list, both filters set to All and no load running;
 * updates go through copy, since every field is a val.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.GenderFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus

data class FarmerKycListViewModelState(
    val farmers: List<Farmer> = listOf(),
    val genderFilter: GenderFilter = GenderFilter.All,
    val kycFilter: KycStatus = KycStatus.All,
    val isLoading: Boolean = false,
) {
    /**
     * Fields are passed by position, and all four have distinct types, so reordering
     * FarmerKycList's parameters fails to compile instead of swapping values.
     */
    fun toFarmerKycList(): FarmerKycList {
        return FarmerKycList(farmers, genderFilter, kycFilter, isLoading)
    }
}
