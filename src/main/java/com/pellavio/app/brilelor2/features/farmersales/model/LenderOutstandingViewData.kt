/*
 * Carries a lender's outstanding amounts between Android components as a Parcel, writing and
 * reading the five doubles in one fixed order.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

data class LenderOutstandingViewData(
    val principal: Double,
    val interest: Double,
    val processingFee: Double,
    val penalty: Double,
    val advancePayment: Double
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them, so reordering either side
     * would silently swap amounts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(principal)
        parcel.writeDouble(interest)
        parcel.writeDouble(processingFee)
        parcel.writeDouble(penalty)
        parcel.writeDouble(advancePayment)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LenderOutstandingViewData> {
        override fun createFromParcel(parcel: Parcel): LenderOutstandingViewData =
            LenderOutstandingViewData(parcel)

        override fun newArray(size: Int): Array<LenderOutstandingViewData?> = arrayOfNulls(size)
    }
}
