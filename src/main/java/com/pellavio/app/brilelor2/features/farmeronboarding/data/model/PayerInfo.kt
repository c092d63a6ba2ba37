/*
 * Optional payer id and amount that travel as JSON through Moshi and between Android components as
 * a Parcelable. The parcel holds no field names, so writeToParcel and createFromParcel must keep
 * the same field order and flag layout.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayerInfo(
    @Json(name = "payer") val payer: Int?,
    @Json(name = "amount" )
    val amount: Double?
): Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
        if(payer == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(payer)
        }

        if(amount == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeDouble(amount)
        }


    }

    /**
     * Naming the companion CREATOR gives PayerInfo the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PayerInfo> {
        override fun createFromParcel(parcel: Parcel): PayerInfo {
            return PayerInfo(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PayerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
