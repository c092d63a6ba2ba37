/*
 * Holds an outstanding total as a string, with optional loan, interest and penalty parts. Gson
 * reads it from JSON and it travels between Android components as a Parcelable.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Outstanding(
    val amount: String,
    @SerializedName("loan_amount") val loanAmount: String?,
    @SerializedName("interest_amount") val interestAmount: String?,
    @SerializedName("penalty_amount") val penaltyAmount: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(loanAmount)
        parcel.writeString(interestAmount)
        parcel.writeString(penaltyAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Outstanding> {
        /**
         * Reads follow the write order. amount uses !!, so a null there throws, while the three
         * parts may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Outstanding {
            return Outstanding(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Outstanding?> {
            return arrayOfNulls(size)
        }
    }
}
