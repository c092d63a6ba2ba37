/*
 * Holds one stock move of an order for the presentation layer and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel and the private Parcel constructor
 * must handle the fields in exactly the same order and format, because a Parcel stores no field
 * names. The framework uses CREATOR to rebuild an instance. Each nullable non-string value is
 * preceded by an int flag and each list by its size, so the reader knows how much to consume.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class StockMoveViewData(
    val bundleName: String?,
    private val discretionaryCouponScheme: DiscretionaryCouponSchemeViewData?,
    private val id: String,
    private val isReturnable: Boolean,
    private val minExpiryDate: Float?,
    private val moveState: String,
    private val priceUnit: Double,
    private val initialPriceUnit: Double?,
    val productBrand: String?,
    private val productId: String,
    private var productImage: String?,
    private var productImageUrl: String?,
    val productName: String,
    private val productTemplateId: String,
    private val returnPolicy: String,
    private val returns: List<ReturnViewData>,
    private val saleLineId: String,
    private val stockMoveLines: List<OrderHistoryStockMoveLineViewData>,
    val totalQty: Double
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and a
     * rebuilt instance starts at 0.0.
     */
    private var newCashbackPrice: Double = 0.0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is how the Android framework finds the
         * creator when unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockMoveViewData> {
            override fun createFromParcel(parcel: Parcel) = StockMoveViewData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StockMoveViewData?>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            DiscretionaryCouponSchemeViewData.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) {
            // The list size was written just before the items, so List builds that many entries. A
            // size of 0 reads nothing and gives an empty list.
            ReturnViewData.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        List(parcel.readInt()) {
            OrderHistoryStockMoveLineViewData.CREATOR.createFromParcel(parcel)
        },
        parcel.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(bundleName)
        // A 0 flag means null and nothing follows, while a 1 flag is followed by the scheme's own
        // parcel data.
        if (discretionaryCouponScheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discretionaryCouponScheme.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeInt(if (isReturnable) 1 else 0)
        // For a null minExpiryDate only an int 0 is written; for 3.5f an int 1 is written and then
        // the float.
        if (minExpiryDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(minExpiryDate)
        }
        parcel.writeString(moveState)
        parcel.writeDouble(priceUnit)
        if (initialPriceUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialPriceUnit)
        }
        parcel.writeString(productBrand)
        parcel.writeString(productId)
        parcel.writeString(productImage)
        parcel.writeString(productImageUrl)
        parcel.writeString(productName)
        parcel.writeString(productTemplateId)
        parcel.writeString(returnPolicy)
        // The size goes first and then each item in order, so the constructor's
        // List(parcel.readInt()) can rebuild the list.
        parcel.writeInt(returns.size)
        for (item in returns) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(saleLineId)
        parcel.writeInt(stockMoveLines.size)
        for (item in stockMoveLines) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalQty)
    }
}
