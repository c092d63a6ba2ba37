/*
 * Bundles the lastUpdatedAt double, a list of return lines and a status. The list is flattened
 * inline into the same parcel rather than written as separate parcelled objects.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class ReturnViewData(
    val lastUpdatedAt: Double,
    val returnLines: List<ReturnLineViewData>,
    val status: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lastUpdatedAt)
        // The count goes first so createFromParcel knows how many lines to read. For 2 lines, the
        // parcel holds the double, then 2, then each line's six values, then the status.
        parcel.writeInt(returnLines.size)
        returnLines.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReturnViewData> {
        override fun createFromParcel(parcel: Parcel): ReturnViewData {
            val lastUpdatedAt = parcel.readDouble()
            val size = parcel.readInt()
            val returnLines = ArrayList<ReturnLineViewData>(size)
            repeat(size) {
                returnLines.add(ReturnLineViewData.createFromParcel(parcel))
            }
            return ReturnViewData(lastUpdatedAt, returnLines, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReturnViewData?> = arrayOfNulls(size)
    }
}
