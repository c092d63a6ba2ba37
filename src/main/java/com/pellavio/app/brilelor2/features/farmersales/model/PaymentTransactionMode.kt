/*
 * Holds a payment mode's JSON name and display name, and can be passed between Android components
 * as a Parcelable.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentTransactionMode(
    @SerializedName("name")
    val name: String,

    @SerializedName("display_name")
    val displayName: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentTransactionMode> {
        override fun createFromParcel(parcel: Parcel): PaymentTransactionMode {
            // Reads the two strings in the order writeToParcel writes them. If a null string is
            // read, the !! check throws a NullPointerException.
            return PaymentTransactionMode(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentTransactionMode?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
