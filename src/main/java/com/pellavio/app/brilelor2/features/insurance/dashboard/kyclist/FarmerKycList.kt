/*
 * Read-only snapshot made by FarmerKycListViewModelState.toFarmerKycList, holding the farmers, the
 * chosen gender and KYC filters, and whether a load is under way.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.GenderFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus

data class FarmerKycList(
    val farmers: List<Farmer>,
    val genderFilter: GenderFilter,
    val kycFilter: KycStatus,
    val isLoading: Boolean,
)
