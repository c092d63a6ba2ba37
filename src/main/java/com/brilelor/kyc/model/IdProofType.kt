/*
 * A closed set of three Parcelable ID proof kinds that can travel in Android bundles.
 */
package com.brilelor.kyc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdProofType : Parcelable {
    @Parcelize
    object Pan : IdProofType()

    @Parcelize
    object Aadhaar : IdProofType()

    @Parcelize
    object Bank : IdProofType()
}
