/*
 * Carries a product's id, name, variant, price, description, image URL and brand through an
 * Android Parcel, written in a fixed order that createFromParcel reads back in the same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import android.os.Parcel
import android.os.Parcelable

data class ProductData(
    val id: Long,
    val name: String,
    val variant: String? = "",
    val price: Double? = 0.0,
    val description: String?,
    val imageUrl: String? = "",
    val brandName: String? = "",
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(variant)
        // A leading int flag records whether price is present, because writeDouble cannot store
        // null; a null price writes only 0 and no double.
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(price)
        }
        writeString(description)
        writeString(imageUrl)
        writeString(brandName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are evaluated left to right, matching the write order, and the price flag
            // decides whether a double is read.
            ProductData(readLong(), readString()!!, readString(), if (readInt() == 0) null else readDouble(), readString(), readString(), readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductData>(size)
    }
}
