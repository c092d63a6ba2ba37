/*
 * Holds the payee details for a bank transfer. Gson fills it from JSON through the serialized
 * names; ifsc has no annotation, so it uses its own field name. It travels between Android
 * components as a Parcelable, and the parcel is read back by position, so writeToParcel and
 * createFromParcel must keep the same order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NEFTTransfer(
    @SerializedName("account_name") val accountName: String,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("account_no") val accountNumber: String,
    val ifsc: String,
    @SerializedName("address") val address: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeString(ifsc)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NEFTTransfer> {
        /**
         * The first four reads use !!, so a parcel holding null in any of them throws; only
         * address may come back null.
         */
        override fun createFromParcel(parcel: Parcel): NEFTTransfer {
            return NEFTTransfer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NEFTTransfer?> {
            return arrayOfNulls(size)
        }
    }
}
