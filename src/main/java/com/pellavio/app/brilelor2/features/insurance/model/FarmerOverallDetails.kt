/*
 * Groups a farmer's identity proofs, keyed by Long, with optional bank and land details.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import java.util.HashMap

/**
 * By default the map is empty and both details are null.
 */
data class FarmerOverallDetails(
    val farmerIdentityProofDetailItem: HashMap<Long, FarmerIdentityProofDetailItem> = hashMapOf(),
    var bankDetails: BankDetails? = null,
    var landDetails: LandDetails? = null
)
