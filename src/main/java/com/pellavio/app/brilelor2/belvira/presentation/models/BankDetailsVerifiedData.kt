package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A farmer's bank account as verified by the KYC backend, handed between screens as a navigation
 * argument. frontUrl is the stored file key of the passbook photo; documentUrl starts as that key
 * and is replaced by a viewable (pre-signed) URL once fetched.
 */
data class BankDetailsVerifiedData(
    val accountNumber: String,
    val frontUrl: String?,
    val ifscCode: String,
    val accountHolderName: String,
    val id: Long?,
) : Parcelable {

    var documentUrl: String? = frontUrl

    val passbookImagePath: String? get() = frontUrl
    val ifsc: String get() = ifscCode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(frontUrl)
        dest.writeString(ifscCode)
        dest.writeString(accountHolderName)
        dest.writeValue(id)
        dest.writeString(documentUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankDetailsVerifiedData> {
        override fun createFromParcel(parcel: Parcel): BankDetailsVerifiedData =
            BankDetailsVerifiedData(
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
            ).apply { documentUrl = parcel.readString() }

        override fun newArray(size: Int): Array<BankDetailsVerifiedData?> = arrayOfNulls(size)
    }
}
