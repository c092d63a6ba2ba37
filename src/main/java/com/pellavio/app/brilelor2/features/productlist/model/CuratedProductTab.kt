/*
 * A titled product tab holding product ids, with hand-written Parcelable support so it can be
 * passed in Android parcels.
 */
package com.pellavio.app.brilelor2.features.productlist.model

import android.os.Parcel
import android.os.Parcelable

data class CuratedProductTab(
    val id: String,
    val title: String,
    val productIds: List<Long>
) : ProductTab(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)

        // The count goes first so createFromParcel knows how many longs to read. Fields must be
        // read back in this same order.
        parcel.writeInt(productIds.size)
        productIds.forEach { parcel.writeLong(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CuratedProductTab> {
        override fun createFromParcel(parcel: Parcel): CuratedProductTab {
            // These non-null assertions rely on writeToParcel having written both strings.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val productIds = MutableList(size) { parcel.readLong() }
            return CuratedProductTab(id, title, productIds)
        }

        override fun newArray(size: Int): Array<CuratedProductTab?> = arrayOfNulls(size)
    }
}
