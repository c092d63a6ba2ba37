/*
 * Carries one id and two prices as a Parcelable, writing a string and then two doubles, and
 * reading them back in that same order.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class DiscretionaryCouponSchemeViewData(
    val cashbackId: String,
    val minPriceUnit: Double,
    val newPriceUnit: Double,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashbackId)
        parcel.writeDouble(minPriceUnit)
        parcel.writeDouble(newPriceUnit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiscretionaryCouponSchemeViewData> {
        /**
         * The two readDouble calls map to minPriceUnit and then newPriceUnit purely by position,
         * so swapping either pair of lines silently swaps the prices.
         */
        override fun createFromParcel(parcel: Parcel): DiscretionaryCouponSchemeViewData =
            DiscretionaryCouponSchemeViewData(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<DiscretionaryCouponSchemeViewData?> =
            arrayOfNulls(size)
    }
}
