/*
 * Holds one attribute value name, mapped from the JSON key "name", and writes it into a Parcel as
 * a single string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VariantAttributeValues(@SerializedName("name") val variantName: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variantName)
    }

    companion object {
         @JvmField
         val CREATOR = object : Parcelable.Creator<VariantAttributeValues> {
            override fun createFromParcel(parcel: Parcel): VariantAttributeValues {
                // The non-null assertion throws if the parcel holds a null string at this
                // position, because variantName is declared non-nullable.
                return VariantAttributeValues(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out VariantAttributeValues?> {
                return arrayOfNulls(size)
            }
         }
    }
}
