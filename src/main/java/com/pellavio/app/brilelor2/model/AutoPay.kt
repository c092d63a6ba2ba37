/*
 * Holds two nullable, Gson-mapped auto-pay settings and parcels them by hand. writeToParcel writes
 * enableAutoPay first and maxCollectionAmount second. CREATOR must read them in that same order
 * and flag layout, so a change to either side must be matched on the other.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AutoPay(
    @SerializedName("enable_autopay")
    val enableAutoPay: Boolean?,
    @SerializedName("max_collection_amount")
    val maxCollectionAmount: Float?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        when {
            enableAutoPay == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The Boolean goes out as an int, 1 for true and 0 for false, so true writes 1
                // then 1 and null writes a single 0.
                dest.writeInt(
                    when {
                        enableAutoPay -> 1
                        else -> 0
                    },
                )
            }
        }
        when {
            maxCollectionAmount == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(maxCollectionAmount)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoPay> {
            override fun createFromParcel(parcel: Parcel): AutoPay {
                return AutoPay(
                    when (parcel.readInt() == 0) {
                        true -> null
                        else -> parcel.readInt() != 0
                    },
                    when (parcel.readInt() == 0) {
                        true -> null
                        else -> parcel.readFloat()
                    },
                )
            }

            override fun newArray(size: Int): Array<AutoPay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
