/*
 * Holds the product, shop and image details for a WhatsApp promotional banner and passes them
 * between Android components as a Parcelable. writeToParcel writes all nine fields as strings in
 * constructor order, and CREATOR reads them back in that same order, so both lists must stay
 * aligned.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import android.os.Parcel
import android.os.Parcelable

data class WhatsAppBannerDetails(
    val productName: String,
    val productPrice: String?,
    val productDescription: String?,
    val mobileNumber: String,
    val shopName: String,
    val imageUrl: String?,
    val imageFilePath: String?,
    val bannerText: String,
    val campaignFilterEntityText: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format, so a new field must be written and read at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(productPrice)
        dest.writeString(productDescription)
        dest.writeString(mobileNumber)
        dest.writeString(shopName)
        dest.writeString(imageUrl)
        dest.writeString(imageFilePath)
        dest.writeString(bannerText)
        dest.writeString(campaignFilterEntityText)
    }

    companion object CREATOR : Parcelable.Creator<WhatsAppBannerDetails> {
        /**
         * Any null read for a non-null field throws NullPointerException through the !!
         * assertions.
         */
        override fun createFromParcel(parcel: Parcel): WhatsAppBannerDetails = WhatsAppBannerDetails(
            productName = parcel.readString()!!,
            productPrice = parcel.readString(),
            productDescription = parcel.readString(),
            mobileNumber = parcel.readString()!!,
            shopName = parcel.readString()!!,
            imageUrl = parcel.readString(),
            imageFilePath = parcel.readString(),
            bannerText = parcel.readString()!!,
            campaignFilterEntityText = parcel.readString()!!
        )

        /**
         * Slots start null for the framework to fill.
         */
        override fun newArray(size: Int): Array<WhatsAppBannerDetails?> = Array<WhatsAppBannerDetails?>(size) { null }
    }
}
