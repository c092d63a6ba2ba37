/*
 * Holds seven string fields for one delivery so Android can pass them between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order, because a
 * Parcel is read back strictly in sequence.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOtpViewData constructor(
    val tripId: String,
    val otp: String,
    val vehicleNumber: String,
    val driverNumber: String,
    val driverName: String,
    val vehicleType: String,
    val createdTime: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(otp)
        parcel.writeString(vehicleNumber)
        parcel.writeString(driverNumber)
        parcel.writeString(driverName)
        parcel.writeString(vehicleType)
        parcel.writeString(createdTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryOtpViewData> {
        /**
         * Reads the strings in the order writeToParcel wrote them. Each read is non-null-asserted,
         * so a parcel holding a null string throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryOtpViewData =
            DeliveryOtpViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<DeliveryOtpViewData?> = arrayOfNulls(size)
    }
}
