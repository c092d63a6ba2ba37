/*
 * Holds a payment mode id and amount that Gson serialises, with id sent under the JSON key
 * "payment_mode". The same pair can also pass through a Parcel, written as a long and then a
 * string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentModeRequest(
    @SerializedName("payment_mode")
    val id: Long,
    val amount: String
) : Parcelable  {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentModeRequest> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentModeRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentModeRequest {
            // The reads must follow the write order in writeToParcel: long first, then string; a
            // null amount throws because of !!.
            return PaymentModeRequest(
                id = parcel.readLong(),
                amount = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentModeRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(amount)
    }
}
