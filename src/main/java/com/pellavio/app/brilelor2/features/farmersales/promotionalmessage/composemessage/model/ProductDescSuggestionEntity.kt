/*
 * Holds a suggested product name and description, read by Gson from product_name and
 * product_description and written to a Parcel as two nullable strings.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a suggestion missing either key still parses.
 */
data class ProductDescSuggestionEntity(
    @SerializedName(value = "product_name")
    val name: String? = null,

    @SerializedName(value = "product_description")
    val description: String? = null,

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductDescSuggestionEntity> {
        override fun createFromParcel(parcel: Parcel): ProductDescSuggestionEntity = with(parcel) {
            // Reads name and then description, the same order writeToParcel used, and either may
            // come back null.
            ProductDescSuggestionEntity(readString(), readString())
        }

        override fun newArray(size: Int): Array<ProductDescSuggestionEntity?> {
            return arrayOfNulls(size)
        }

    }
}
