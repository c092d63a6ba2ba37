/*
 * Wraps a product's optional image URL from JSON and parcels it as a single string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class OrderedProduct(
    @SerializedName("image_url")
    val imageUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderedProduct> {
            override fun createFromParcel(parcel: Parcel): OrderedProduct {
                // readString returns null when null was written, so a missing image URL survives
                // the round trip.
                val imageUrl = parcel.readString()
                return OrderedProduct(imageUrl)
            }

            override fun newArray(size: Int): Array<OrderedProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This single string is the whole layout that OrderTransactionDetail embeds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }
}
