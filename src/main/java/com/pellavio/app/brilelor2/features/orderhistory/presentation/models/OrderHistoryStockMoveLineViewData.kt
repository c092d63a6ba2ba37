/*
 * Describes one order line for display as a Parcelable. Booleans travel as ints of 1 or 0, and the
 * two nullable pack fields travel as possibly-null strings. Since selectedQuantity is not written,
 * a copy rebuilt from a parcel starts with it back at 0.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class OrderHistoryStockMoveLineViewData(
    val boxOpen: Boolean,
    val boxOpenMessage: String,
    val isAPack: Boolean,
    val maxReturnableQty: Int,
    val packId: String?,
    val packType: String?,
    val quantity: Double,
    val variantPackLabel: String,
) : Parcelable {

    // Declared in the body so it is neither parcelled nor part of equals/hashCode/toString.
    var selectedQuantity: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is written as an int, with true as 1 and false as 0; createFromParcel turns
        // any non-zero int back into true.
        parcel.writeInt(if (boxOpen) 1 else 0)
        parcel.writeString(boxOpenMessage)
        parcel.writeInt(if (isAPack) 1 else 0)
        parcel.writeInt(maxReturnableQty)
        parcel.writeString(packId)
        parcel.writeString(packType)
        parcel.writeDouble(quantity)
        parcel.writeString(variantPackLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderHistoryStockMoveLineViewData> {
        /**
         * packId and packType are read without !!, matching their nullable types, while
         * boxOpenMessage and variantPackLabel must be non-null or this throws.
         */
        override fun createFromParcel(parcel: Parcel): OrderHistoryStockMoveLineViewData =
            OrderHistoryStockMoveLineViewData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<OrderHistoryStockMoveLineViewData?> =
            arrayOfNulls(size)
    }
}
