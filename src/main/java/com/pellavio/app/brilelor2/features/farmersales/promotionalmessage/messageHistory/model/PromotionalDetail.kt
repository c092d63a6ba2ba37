/*
 * Holds a promotion's details, including its list of receiving farmers, which Gson parses and
 * Android passes between components as a Parcelable. writeToParcel writes the scalar fields, then
 * the receiver count and each Farmer's own parcel data, then the nullable customer count.
 * Creator.createFromParcel reads them back in that exact order. Because the farmers sit inside
 * this parcel, any change to Farmer's parcel layout shifts every field read after the list.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionalDetail(
    @SerializedName("channel")
    var channel: String = "",
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("product_price")
    var productPrice: String?,
    @SerializedName("campaign_receivers")
    var campaignReceivers: List<Farmer> = listOf(),
    @SerializedName("customers_count")
    var customerCount: Int?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("sale_metric_text")
    var saleMetricText: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(productName)
        parcel.writeString(productPrice)
        // Receivers are written as a count followed by each farmer without a null flag
        val campaignReceivers = campaignReceivers
        parcel.writeInt(campaignReceivers.size)
        for (farmer in campaignReceivers) {
            farmer.writeToParcel(parcel, flags)
        }
        val customerCount = customerCount
        if (customerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerCount)
        }
        parcel.writeString(date)
        parcel.writeString(saleMetricText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionalDetail> {
        override fun createFromParcel(parcel: Parcel): PromotionalDetail {
            val channel = parcel.readString()!!
            val productName = parcel.readString()
            val productPrice = parcel.readString()
            val size = parcel.readInt()
            // The list is presized with the written count. For example, a count of 3 leads to
            // three Farmer reads before the customer-count flag.
            val campaignReceivers = ArrayList<Farmer>(size)
            for (index in 0 until size) {
                // parcelableCreator looks up Farmer's CREATOR, which must read exactly what
                // Farmer.writeToParcel wrote.
                campaignReceivers.add(parcelableCreator<Farmer>().createFromParcel(parcel))
            }
            val customerCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val date = parcel.readString()
            val saleMetricText = parcel.readString()
            return PromotionalDetail(
                channel,
                productName,
                productPrice,
                campaignReceivers,
                customerCount,
                date,
                saleMetricText,
            )
        }

        override fun newArray(size: Int): Array<PromotionalDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionalDetail> = Creator()
    }
}
