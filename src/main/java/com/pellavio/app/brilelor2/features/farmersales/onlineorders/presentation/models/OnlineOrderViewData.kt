/*
 * Holds one online order as display-ready values and carries it between Android components through
 * a Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must always change together. CREATOR sends parcel reads into that constructor.
 * updateFrom copies the four mutable status fields from a newer copy onto this instance and
 * returns the same instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The var fields sit in the primary constructor, so they take part in the generated equals,
 * hashCode and copy, and changing them changes those results.
 */
data class OnlineOrderViewData(
    val id: Long,
    val orderRequestNumber: String,
    val fullDisplayAddress: String,
    var status: String,
    val price: String,
    val discount: String,
    val totalPrice: String,
    val orderDetails: List<OrderDetailViewData>,
    val deliveredOn: String?,
    val createdAt: String,
    var updatedAt: String,
    val address: AddressViewData?,
    val orderedDateTime: String,
    val expiryInSecs: Long,
    val isExpired: Boolean,
    var orderStatusResId: Int,
    val shippingCharges: String,
    var statusTimeLine: List<OrderStatusLineViewData>,
    val priceWithoutShipping: String,
    val couponDetails: CouponDetails?,
    val farmerGroupLeader: String,
    val distanceFromOrderOrigin: Int,
    val insurancePrice: Double?,
    val itemTotal: Double?,
    val payableAmount: Double?,
    val totalOrderValue: Double?,
    val isLenderCredit: Boolean?,
    val type: String,
    val buyerDetails: BuyerViewData,
    val isOrderRequest: Boolean,
    val costToDc: String,
    val profitMargin: String,
    val costToDcFormatted: String,
    val profitMarginFormatted: String,
) : Parcelable {
    /**
     * apply mutates this receiver and returns it rather than a copy, so every holder of this
     * reference sees the new status. All other fields, including id, keep their old values.
     */
    fun updateFrom(modifiedData: OnlineOrderViewData): OnlineOrderViewData =
        apply {
            updatedAt = modifiedData.updatedAt
            status = modifiedData.status
            orderStatusResId = modifiedData.orderStatusResId
            statusTimeLine = modifiedData.statusTimeLine
        }

    /**
     * Each read must match writeToParcel one to one; a missing or extra read shifts every later
     * field. Fields read with !! throw NullPointerException if a null string was written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<OrderDetailViewData>().apply {
            // The list arrives as a count followed by that many elements, so a count of 2 means
            // exactly two createFromParcel calls.
            repeat(parcel.readInt()) {
                add(parcelableCreator<OrderDetailViewData>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) AddressViewData.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<OrderStatusLineViewData>().apply {
            // Same count-then-elements layout as orderDetails, read at the position where
            // writeToParcel writes statusTimeLine.
            repeat(parcel.readInt()) {
                add(parcelableCreator<OrderStatusLineViewData>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CouponDetails.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()!!,
        BuyerViewData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(id)
        parcel.writeString(orderRequestNumber)
        parcel.writeString(fullDisplayAddress)
        parcel.writeString(status)
        parcel.writeString(price)
        parcel.writeString(discount)
        parcel.writeString(totalPrice)
        // The size goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        parcel.writeInt(orderDetails.size)
        orderDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        // deliveredOn may be null, and writeString accepts null, so it is read back with a plain
        // readString and no !!.
        parcel.writeString(deliveredOn)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // A 1 or 0 presence flag precedes the optional address; the reader creates an address only
        // when the flag is nonzero.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(orderedDateTime)
        parcel.writeLong(expiryInSecs)
        // Booleans travel as ints, 1 for true and 0 for false, read back with != 0.
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeInt(orderStatusResId)
        parcel.writeString(shippingCharges)
        parcel.writeInt(statusTimeLine.size)
        statusTimeLine.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceWithoutShipping)
        if (couponDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            couponDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(farmerGroupLeader)
        parcel.writeInt(distanceFromOrderOrigin)
        // Each nullable Double writes a flag and then the value only when present, so a null
        // insurancePrice takes one int and a present one takes an int plus a double.
        if (insurancePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(insurancePrice)
        }
        if (itemTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(itemTotal)
        }
        if (payableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payableAmount)
        }
        if (totalOrderValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalOrderValue)
        }
        // The nullable Boolean uses two ints, presence then value, to keep three states: absent,
        // false and true.
        if (isLenderCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLenderCredit) 1 else 0)
        }

        parcel.writeString(type)
        // buyerDetails is non-null, so it has no presence flag and the reader calls
        // BuyerViewData.CREATOR directly.
        buyerDetails.writeToParcel(parcel, flags)
        parcel.writeInt(if (isOrderRequest) 1 else 0)
        parcel.writeString(costToDc)
        parcel.writeString(profitMargin)
        parcel.writeString(costToDcFormatted)
        parcel.writeString(profitMarginFormatted)
    }

    /**
     * Returns 0 to report no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR =
            object : Parcelable.Creator<OnlineOrderViewData> {
                override fun createFromParcel(parcel: Parcel): OnlineOrderViewData = OnlineOrderViewData(parcel)

                // The returned array holds only nulls until the caller fills it.
                override fun newArray(size: Int): Array<OnlineOrderViewData?> = arrayOfNulls(size)
            }
    }
}
