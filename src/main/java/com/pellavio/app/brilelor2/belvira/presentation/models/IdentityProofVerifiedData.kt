package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A farmer's identity proof as verified by the KYC backend, handed between screens as a navigation
 * argument. documentType is the proof type id, frontUrl the stored file key of its photo.
 * documentUrl starts as that key and is replaced by a viewable (pre-signed) URL once fetched.
 */
data class IdentityProofVerifiedData(
    val documentType: String,
    val aadhaarNumber: String,
    val frontUrl: String?,
    val id: Long,
) : Parcelable {

    var documentUrl: String? = frontUrl

    var preSignedUrl: String?
        get() = documentUrl
        set(value) {
            documentUrl = value
        }

    val proofType: String get() = documentType
    val documentNumber: String get() = aadhaarNumber
    val verifiedNumber: String get() = aadhaarNumber
    val fileKey: String? get() = frontUrl
    val imagePath: String? get() = frontUrl
    val documentId: String get() = documentType
    val verifiedPhoto: String? get() = documentUrl

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType)
        dest.writeString(aadhaarNumber)
        dest.writeString(frontUrl)
        dest.writeLong(id)
        dest.writeString(documentUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IdentityProofVerifiedData> {
        override fun createFromParcel(parcel: Parcel): IdentityProofVerifiedData =
            IdentityProofVerifiedData(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readLong(),
            ).apply { documentUrl = parcel.readString() }

        override fun newArray(size: Int): Array<IdentityProofVerifiedData?> = arrayOfNulls(size)
    }
}
