/*
 * Holds one searched product's ids, name, search date and time, and image URL, and lets it travel
 * through a Parcel. writeToParcel writes the six fields in declaration order and CREATOR reads
 * them back in that same order, so both must change together.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class SearchedProductViewData(
    val productId: Int,
    val ibProductId: Int,
    val productName: String,
    val searchDate: String,
    val searchTime: String,
    val imageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(ibProductId)
        parcel.writeString(productName)
        parcel.writeString(searchDate)
        parcel.writeString(searchTime)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchedProductViewData> {
        /**
         * Reads two ints, then four strings; the !! throws if a string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): SearchedProductViewData {
            return SearchedProductViewData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchedProductViewData?> {
            return arrayOfNulls(size)
        }
    }
}
