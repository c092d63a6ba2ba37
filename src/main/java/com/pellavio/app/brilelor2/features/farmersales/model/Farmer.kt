/*
 * Represents a farmer record that Gson parses from JSON, where the details may arrive under either
 * a "farmer" or a "user" key. The record takes part in TemplateData item and content comparisons
 * and travels between components as a Parcel. Two records count as the same item when their
 * details ids match. Their contents match only when the pending credit, the promotion flag and the
 * details' own content check all agree.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.model.TemplateData

import com.google.gson.annotations.SerializedName

data class Farmer(
    @SerializedName("credit_value") val pendingCredit: String?,
    @SerializedName("total_sales") val totalSales: String,
    @SerializedName("is_farmer_promotion_allowed") val isFarmerPromotionAllowed: Boolean?,
    @SerializedName(value = "farmer", alternate = ["user"]) val details: FarmerDetails

) : TemplateData, Parcelable {
    override fun areItemsTheSame(templateData: TemplateData) =
        templateData is Farmer && this.details.id == templateData.details.id

    override fun areContentsTheSame(templateData: TemplateData) =
        templateData is Farmer && this.pendingCredit == templateData.pendingCredit && this.isFarmerPromotionAllowed == templateData.isFarmerPromotionAllowed && this.details.areContentsTheSame(
            templateData.details
        )

    /**
     * Reads in writeToParcel's order. The promotion flag takes up to two ints: 1 then 0 gives
     * false, and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        FarmerDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pendingCredit)
        parcel.writeString(totalSales)
        if (isFarmerPromotionAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFarmerPromotionAllowed) 1 else 0)
        }
        details.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<Farmer> {
        override fun createFromParcel(parcel: Parcel): Farmer = Farmer(parcel)
        override fun newArray(size: Int): Array<Farmer?> = arrayOfNulls(size)
    }
}
