/*
 * Carries a brand id and name through an Android Parcel, writing them and reading them back as two
 * strings in the same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities

import android.os.Parcel
import android.os.Parcelable

data class ProductBrandEntity(
    val id: String,
    val name: String
) : Parcelable {

    /**
     * Reads id, then name, in the order writeToParcel writes them; a null string fails through the
     * !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val NOT_SELECTED = "-1"
        const val OTHER_BRAND = "other"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductBrandEntity> = object : Parcelable.Creator<ProductBrandEntity> {
            override fun createFromParcel(parcel: Parcel): ProductBrandEntity =
                ProductBrandEntity(parcel)

            override fun newArray(size: Int): Array<ProductBrandEntity?> =
                arrayOfNulls(size)
        }
    }
}
