/*
 * Holds one ordered line of a transaction, read from JSON by Gson and parcelled nested inside
 * OrderTransaction. The Parcel layout is fixed field by field: two longs, two strings and an int,
 * followed by the variant attribute and the product written inline.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class OrderTransactionDetail(
    @SerializedName("id")
    val orderId : Long,
    @SerializedName("product_variant")
    val variantId: Long,
    @SerializedName(value = "product_name", alternate = ["name"])
    val productName: String,
    val price: String,
    val quantity: Int,
    @SerializedName("variant_attributes")
    val variantAttribute: VariantAttribute,
    @SerializedName("product")
    val product: OrderedProduct
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderTransactionDetail> {
            override fun createFromParcel(parcel: Parcel): OrderTransactionDetail {
                val orderId = parcel.readLong()
                val variantId = parcel.readLong()
                val productName = parcel.readString()
                val price = parcel.readString()
                val quantity = parcel.readInt()
                // Nested records are read inline with no null flag, so variantAttribute and
                // product must never be null when written.
                val variantAttribute = VariantAttribute.CREATOR.createFromParcel(parcel)
                val product = OrderedProduct.CREATOR.createFromParcel(parcel)
                return OrderTransactionDetail(orderId, variantId, productName!!, price!!, quantity, variantAttribute, product)
            }

            override fun newArray(size: Int): Array<OrderTransactionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(variantId)
        parcel.writeString(productName)
        parcel.writeString(price)
        parcel.writeInt(quantity)
        variantAttribute.writeToParcel(parcel, flags)
        product.writeToParcel(parcel, flags)
    }
}
