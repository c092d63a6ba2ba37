/*
 * Holds a delivery address for the presentation layer and lets Android rebuild it from a Parcel.
 * The Parcel constructor reads the four strings back in exactly the order writeToParcel writes
 * them, and CREATOR is the hook the platform calls to do so.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class AddressViewData(
    val village: String,
    val contactName: String,
    val contactNumber: String,
    val fullDisplayAddress: String
) : Parcelable {
    /**
     * Each read uses !!, so a parcel with a null in any of these slots throws instead of building
     * a half-empty address.
     */
    constructor(parcel: Parcel) : this(
        village = parcel.readString()!!,
        contactName = parcel.readString()!!,
        contactNumber = parcel.readString()!!,
        fullDisplayAddress = parcel.readString()!!
    )

    /**
     * The order here is the contract with the constructor above, so swapping two lines on only one
     * side would silently swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(village)
        parcel.writeString(contactName)
        parcel.writeString(contactNumber)
        parcel.writeString(fullDisplayAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressViewData> {
        override fun createFromParcel(parcel: Parcel): AddressViewData {
            return AddressViewData(parcel)
        }

        override fun newArray(size: Int): Array<AddressViewData?> {
            return arrayOfNulls(size)
        }
    }
}
