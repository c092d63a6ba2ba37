package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Bundles bank account fields with optional branch details and flattens them into a Parcel as five
 * strings, an int for the boolean, then a presence int followed by the nested branch fields.
 * createFromParcel reads the same sequence back, so both orders must change together.
 */
data class BankDetailsViewData(
    val accountNumber: String,
    val ifscCode: String,
    val accountHolderName: String,
    val imageUrl: String?,
    val accountId: String,
    val isImageSame: Boolean,
    val ifscDetails: BankBranchDetailsViewData?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(ifscCode)
        dest.writeString(accountHolderName)
        dest.writeString(imageUrl)
        dest.writeString(accountId)
        // True becomes 1 and false 0; on read, any nonzero int counts as true.
        dest.writeInt(if (isImageSame) 1 else 0)
        // The 0 or 1 marker tells the reader whether nested branch fields follow.
        if (ifscDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ifscDetails.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankDetailsViewData> {
        override fun createFromParcel(parcel: Parcel): BankDetailsViewData {
            return BankDetailsViewData(
                accountNumber = parcel.readString()!!,
                ifscCode = parcel.readString()!!,
                accountHolderName = parcel.readString()!!,
                imageUrl = parcel.readString(),
                accountId = parcel.readString()!!,
                isImageSame = parcel.readInt() != 0,
                ifscDetails = if (parcel.readInt() == 0) null
                else BankBranchDetailsViewData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BankDetailsViewData?> {
            return arrayOfNulls(size)
        }
    }
}
