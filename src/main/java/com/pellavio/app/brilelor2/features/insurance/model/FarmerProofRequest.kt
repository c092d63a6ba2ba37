/*
 * Parcelable, mutable pair of proof ids that start as null and can be passed in Android bundles.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FarmerProofRequest(
	var identityProofId: Long? = null,
	var farmerBankProofId: Long? = null
) : Parcelable
