/*
 * Holds one farmer sales transaction that Gson fills from JSON and that Android can pass through a
 * Parcel. The amount is read from either the "total_price" or the "total_amount" key.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order and
 * with the same markers, because a Parcel carries no field names. Each nullable nested value or
 * list is preceded by an int flag, 0 for null and 1 for present, and each list by its element
 * count.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.OrderPlacedBy

import com.google.gson.annotations.SerializedName

data class FarmerTransaction(
    @SerializedName(value = "id")
    val transactionId: Long,
    @SerializedName(value = "created_at")
    val utcTime: String,
    @SerializedName(value = "payment_details")
    val paymentDetails: List<PaymentTransactionDetail>?,
    @SerializedName(value = "order")
    val order: OrderTransaction? = null,
    @SerializedName(value = "total_price", alternate = ["total_amount"])
    val amount: String,
    @SerializedName(value = "order_details")
    val orderDetails: List<OrderTransactionDetail>,
    @SerializedName(value = "status")
    val status: String?,
    @SerializedName(value = "order_placed_by")
    val orderPlacedBy: OrderPlacedBy?,
    @SerializedName(value = "payment")
    val payment: Payment?
): Parcelable {
    companion object {
        /**
         * Exposed as a static Java field so the Android framework can find the creator when it
         * rebuilds this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FarmerTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<FarmerTransaction> {
        override fun createFromParcel(parcel: Parcel): FarmerTransaction = FarmerTransaction(
            transactionId = parcel.readLong(),
            utcTime = parcel.readString()!!,
            paymentDetails = if (parcel.readInt() == 0) null else ArrayList<PaymentTransactionDetail>().also {
                val count = parcel.readInt()
                repeat(count) { _ ->
                    // Use the CREATOR from the PaymentTransactionDetail class
                    it.add(parcelableCreator<PaymentTransactionDetail>().createFromParcel(parcel))
                }
            },
            order = if (parcel.readInt() == 0) null else OrderTransaction.CREATOR.createFromParcel(parcel),
            amount = parcel.readString()!!,
            orderDetails = ArrayList<OrderTransactionDetail>().also {
                val count = parcel.readInt()
                repeat(count) { _ ->
                    it.add(OrderTransactionDetail.CREATOR.createFromParcel(parcel))
                }
            },
            status = parcel.readString(),
            orderPlacedBy = if (parcel.readInt() == 0) null else parcelableCreator<OrderPlacedBy>().createFromParcel(parcel),
            payment = if (parcel.readInt() == 0) null else parcelableCreator<Payment>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FarmerTransaction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(transactionId)
        dest.writeString(utcTime)
        // A null list writes only the 0 flag, and createFromParcel then skips reading a count.
        if (paymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentDetails.size)
            paymentDetails.forEach { it.writeToParcel(dest, flags) } // Call writeToParcel on the item
        }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            order.writeToParcel(dest, flags)
        }
        // amount and status are written as plain strings between the nested blocks, which matches
        // the read order.
        dest.writeString(amount)
        dest.writeInt(orderDetails.size)
        orderDetails.forEach { it.writeToParcel(dest, flags) } // Call writeToParcel on the item
        dest.writeString(status)
        if (orderPlacedBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderPlacedBy.writeToParcel(dest, flags)
        }
        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }
    }
}
