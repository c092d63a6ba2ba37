/*
 * Gson-mapped set of three license flags for fertilizer, pesticide and seed, also passed through
 * parcels as three ints in a fixed order.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LicenseBillFeature(
    @SerializedName("fertilizer") val isFertilizerEnable: Boolean,
    @SerializedName("pesticide") val isPesticideEnable: Boolean,
    @SerializedName("seed")val isSeedEnable: Boolean
): Parcelable {
    /**
     * Each boolean is written as 1 or 0, in the same order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFertilizerEnable) 1 else 0)
        parcel.writeInt(if (isPesticideEnable) 1 else 0)
        parcel.writeInt(if (isSeedEnable) 1 else 0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LicenseBillFeature> {
        override fun createFromParcel(parcel: Parcel): LicenseBillFeature {
            // Reads must follow the write order; any nonzero int becomes true, so 1, 0, 1 yields
            // fertilizer and seed enabled with pesticide disabled.
            val isFertilizerEnable = parcel.readInt() != 0
            val isPesticideEnable = parcel.readInt() != 0
            val isSeedEnable = parcel.readInt() != 0
            return LicenseBillFeature(isFertilizerEnable, isPesticideEnable, isSeedEnable)
        }

        override fun newArray(size: Int): Array<LicenseBillFeature?> {
            return arrayOfNulls(size)
        }
    }
}
