/*
 * Holds one farmer in the KYC list; only the name may be null, all other fields are required.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.KycStatus

data class Farmer(
    val name: String?,
    val kycState: KycStatus,
    val phoneNumber: String,
    val farmerAuthId: String,
    val farmerId: Long,
)
