/*
 * Bank account details that Gson maps from snake_case keys and that can be flattened into a Parcel
 * as four strings.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cash (@SerializedName("account_name") val accountName: String,
                 @SerializedName("bank_name") val bankName: String,
                 @SerializedName("account_no") val accountNumber: String,
                 val ifsc: String): Parcelable {

    /**
     * Field order here fixes the read order in createFromParcel; reordering either side swaps
     * values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeString(ifsc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cash> {
        override fun createFromParcel(parcel: Parcel): Cash {
            // Each read is asserted non-null, since all four fields are non-null strings when
            // written.
            return Cash(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Cash?> {
            return arrayOfNulls(size)
        }
    }
}
