package com.pellavio.app.brilelor2.belvira.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds an optional bank and branch name and writes them to a Parcel as two nullable strings,
 * which CREATOR reads back in the same order.
 */
data class BankBranchDetailsViewData(
    val bank: String?,
    val branch: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bank)
        dest.writeString(branch)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankBranchDetailsViewData> {
        /**
         * Both reads may return null, matching the nullable fields; the read order must follow
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): BankBranchDetailsViewData {
            return BankBranchDetailsViewData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankBranchDetailsViewData?> {
            return arrayOfNulls(size)
        }
    }
}
