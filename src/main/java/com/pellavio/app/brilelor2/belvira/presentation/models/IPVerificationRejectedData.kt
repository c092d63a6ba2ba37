package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries an optional error message, a required status string and optional
 * IdentityProofVerifiedData. The last is parcelled behind a 0/1 presence int, and its fields are
 * written and read by that class's own writeToParcel and CREATOR.
 */
data class IPVerificationRejectedData(
    val errorMessage: String?,
    val idProofVerificationStatus: String,
    val identityProofVerifiedData: IdentityProofVerifiedData?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorMessage)
        dest.writeString(idProofVerificationStatus)
        // Writing only 0 for null lets the reader skip the nested fields entirely.
        if (identityProofVerifiedData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            identityProofVerifiedData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IPVerificationRejectedData> {
        override fun createFromParcel(parcel: Parcel): IPVerificationRejectedData {
            return IPVerificationRejectedData(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else IdentityProofVerifiedData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IPVerificationRejectedData?> {
            return arrayOfNulls(size)
        }
    }
}
