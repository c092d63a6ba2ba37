/*
 * Wraps a policy type name, read from the JSON key "type", as a Parcelable with a single field.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PolicyType(
    @SerializedName("type")
    val name: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PolicyType> {
        override fun createFromParcel(parcel: Parcel): PolicyType {
            // Reads back the one string that writeToParcel writes. A null read fails the !! check.
            return PolicyType(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PolicyType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
