package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class BuzzOrderNotificationViewData(
    // Basic Order Info
    val orderId: String,

    // Order Items
    val orderDetails: OrderDetail,

    // Pricing Information
    val totalPrice: String,
    val totalPriceFormatted: String,
    val priceSplit: PriceSplit,

    // Order Metadata
    val totalItems: String,
    val totalUnits: String,
    val orderDate: String?,
    val deliveryCharge: String?,

    // Farmer Information
    val farmerName: String?,
    val farmerMobileNumber: String?,

    // Order Status
    val isCreditOrder: Boolean?,
    val isInsuranceOrder: Boolean?,
    val canCreateSo: Boolean,

    val payableAmount: String?,
    val payableAmountFormatted: String,
    val soValue: String?
) : Parcelable {
    /**
     * Reads mirror writeToParcel one for one, and the nested CREATOR calls consume exactly what
     * the nested writeToParcel calls wrote, leaving the parcel positioned for the next field.
     */
    constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        orderDetails = OrderDetail.CREATOR.createFromParcel(parcel),
        totalPrice = parcel.readString()!!,
        totalPriceFormatted = parcel.readString()!!,
        priceSplit = PriceSplit.CREATOR.createFromParcel(parcel),
        totalItems = parcel.readString()!!,
        totalUnits = parcel.readString()!!,
        orderDate = parcel.readString(),
        deliveryCharge = parcel.readString(),
        farmerName = parcel.readString(),
        farmerMobileNumber = parcel.readString(),
        isCreditOrder = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        isInsuranceOrder = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        canCreateSo = parcel.readInt() != 0,
        payableAmount = parcel.readString(),
        payableAmountFormatted = parcel.readString()!!,
        soValue = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // The nested object is written inline with no class name or null marker, so this relies on
        // orderDetails being non-null, which its type enforces.
        orderDetails.writeToParcel(parcel, flags)
        parcel.writeString(totalPrice)
        parcel.writeString(totalPriceFormatted)
        priceSplit.writeToParcel(parcel, flags)
        parcel.writeString(totalItems)
        parcel.writeString(totalUnits)
        parcel.writeString(orderDate)
        parcel.writeString(deliveryCharge)
        parcel.writeString(farmerName)
        parcel.writeString(farmerMobileNumber)
        
        // Handle nullable Boolean values
        if (isCreditOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreditOrder) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        
        if (isInsuranceOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isInsuranceOrder) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        
        // Non-null Booleans need no presence flag, so any non-zero int reads back as true.
        parcel.writeInt(if (canCreateSo) 1 else 0)
        parcel.writeString(payableAmount)
        parcel.writeString(payableAmountFormatted)
        parcel.writeString(soValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuzzOrderNotificationViewData> {
        override fun createFromParcel(parcel: Parcel): BuzzOrderNotificationViewData {
            return BuzzOrderNotificationViewData(parcel)
        }

        override fun newArray(size: Int): Array<BuzzOrderNotificationViewData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Has no Parcel constructor; its CREATOR reads the list directly.
     */
    data class OrderDetail(
        val orderItems: List<OrderItem>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a length prefix, then each item back to back. An empty list writes only 0.
            parcel.writeInt(orderItems.size)
            orderItems.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderDetail> {
            override fun createFromParcel(parcel: Parcel): OrderDetail {
                // The count drives how many OrderItems are read. A count of 0 yields an empty list
                // and consumes nothing further.
                val size = parcel.readInt()
                val list = ArrayList<OrderItem>(size)
                repeat(size) {
                    list.add(OrderItem.CREATOR.createFromParcel(parcel))
                }
                return OrderDetail(list)
            }

            override fun newArray(size: Int): Array<OrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OrderItem(
        val productName: String,
        val productSku: String,
        val quantity: String,
        val imageUrl: String?
    ) : Parcelable {
        /**
         * Reads the three required strings with !!, so a null among them throws, while imageUrl
         * may come back null.
         */
        constructor(parcel: Parcel) : this(
            productName = parcel.readString()!!,
            productSku = parcel.readString()!!,
            quantity = parcel.readString()!!,
            imageUrl = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productName)
            parcel.writeString(productSku)
            parcel.writeString(quantity)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                return OrderItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cost and profit are each stored twice, as a formatted string and a raw string, and all four
     * are required.
     */
    data class PriceSplit(
        val costToDcFormatted: String,
        val profitDcFormatted: String,
        val costToDc: String,
        val profitDc: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(costToDcFormatted)
            parcel.writeString(profitDcFormatted)
            parcel.writeString(costToDc)
            parcel.writeString(profitDc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceSplit> {
            override fun createFromParcel(parcel: Parcel): PriceSplit {
                // Named arguments are evaluated in the written order here, so the reads follow
                // writeToParcel's sequence and each !! throws on a null.
                return PriceSplit(
                    costToDcFormatted = parcel.readString()!!,
                    profitDcFormatted = parcel.readString()!!,
                    costToDc = parcel.readString()!!,
                    profitDc = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PriceSplit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
