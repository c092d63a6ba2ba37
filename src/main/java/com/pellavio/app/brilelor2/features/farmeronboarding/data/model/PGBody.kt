/*
 * Holds a payment amount and its list of payers, readable from JSON and passable between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PGBody(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "payer_info") val payerInfo : List<PayerInfo>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // The count goes first so the reader knows how many entries follow; an empty list writes
        // just 0 and reads back as an empty list.
        parcel.writeInt(payerInfo.size)
        for (info in payerInfo) {
            info.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PGBody> {
        override fun createFromParcel(parcel: Parcel): PGBody {
            // Mirrors the presence flag: 0 means null, and any other value means a double follows.
            val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val size = parcel.readInt()
            val payerInfo = ArrayList<PayerInfo>(size)
            var i = 0
            while (i != size) {
                payerInfo.add(PayerInfo.CREATOR.createFromParcel(parcel))
                i++
            }
            return PGBody(amount, payerInfo)
        }

        override fun newArray(size: Int): Array<PGBody?> {
            return arrayOfNulls(size)
        }
    }
}
