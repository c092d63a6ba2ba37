/*
 * Wraps a list of attribute values read from "attribute_value" and writes it into an Android
 * Parcel by hand: first the list size, then each element in order. The creator reads that count
 * back, then rebuilds exactly that many elements through the element type's own creator.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VariantAttribute(@SerializedName("attribute_value") val attributes: List<VariantAttributeValues>) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(attributes.size)
        attributes.forEach { variantAttribute -> variantAttribute.writeToParcel(dest, flags) }
    }

    companion object {
         @JvmField
         val CREATOR = object : Parcelable.Creator<VariantAttribute> {
            override fun createFromParcel(parcel: Parcel): VariantAttribute {
                // The count has to be read before the elements, matching the order used in
                // writeToParcel, or every later value would be read from the wrong place.
                val size = parcel.readInt()
                val attributes = mutableListOf<VariantAttributeValues>()
                for (i in 0 until size) {
                    attributes.add(VariantAttributeValues.CREATOR.createFromParcel(parcel))
                }
                return VariantAttribute(attributes)
            }

             override fun newArray(size: Int): Array<out VariantAttribute?> {
                 return arrayOfNulls(size)
             }
         }
    }
}
