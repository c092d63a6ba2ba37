/*
 * A Parcelable form of one return line, using the same encoding as the stock-move line: booleans
 * as 1/0 ints and nullable pack fields, but with a whole-number quantity instead of a double.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class ReturnLineViewData(
    val id: String,
    val isAPack: Boolean,
    val packId: String?,
    val packType: String?,
    val quantity: Int,
    val variantPackLabel: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isAPack) 1 else 0)
        parcel.writeString(packId)
        parcel.writeString(packType)
        parcel.writeInt(quantity)
        parcel.writeString(variantPackLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReturnLineViewData> {
        /**
         * Field order mirrors writeToParcel. ReturnViewData calls this directly for each nested
         * line, so it must consume exactly the values writeToParcel wrote, or every following line
         * and the status will be misread.
         */
        override fun createFromParcel(parcel: Parcel): ReturnLineViewData =
            ReturnLineViewData(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ReturnLineViewData?> = arrayOfNulls(size)
    }
}
