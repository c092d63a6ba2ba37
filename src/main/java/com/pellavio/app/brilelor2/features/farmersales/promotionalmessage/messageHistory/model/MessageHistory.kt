/*
 * Carries one message-history entry that Gson fills from the JSON keys named in @SerializedName,
 * and that Android can pass between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel holds values by
 * position only. CREATOR is the static entry point Android uses to rebuild the object.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageHistory(
    @SerializedName("requester_id")
    var requesterId: String?,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("created_at__date")
    var createdAtDate: String = "",
    @SerializedName("sms_count")
    var smsCount: Int?,
    @SerializedName("order_count")
    var orderCount: Int?,
    @SerializedName("sale_metric_text")
    var saleMetricText: String?,
    @SerializedName("promotion_title")
    var promotionTitle: String?,
    @SerializedName("total_sale_price")
    var totalSalePrice: String?,
    @SerializedName("promotion_impact_text")
    var promotionImpactText: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requesterId)
        parcel.writeString(productName)
        parcel.writeString(createdAtDate)
        // Nullable counts are written as a presence flag followed by the value
        val smsCount = smsCount
        if (smsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smsCount)
        }
        val orderCount = orderCount
        if (orderCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderCount)
        }
        parcel.writeString(saleMetricText)
        parcel.writeString(promotionTitle)
        parcel.writeString(totalSalePrice)
        parcel.writeString(promotionImpactText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessageHistory> {
        override fun createFromParcel(parcel: Parcel): MessageHistory {
            // Fields are read in write order. The two !! calls throw if productName or
            // createdAtDate come back null. Each count reads its flag first, so a 0 flag consumes
            // no value.
            return MessageHistory(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MessageHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageHistory> = Creator()
    }
}
