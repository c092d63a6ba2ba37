/*
 * Carries a checkout result (its total, ordered lines, sold insurances and optional coupon)
 * between Android components, using Gson for parsing and a hand-written Parcel format.
 * writeToParcel and createFromParcel must stay in lockstep: each list is a count followed by that
 * many nested records, the coupon is preceded by a presence flag, and the credit note comes last.
 * Changing one side without the other misaligns every later read.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class OrderTransaction(
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("order_details")
    val orderDetails: List<OrderTransactionDetail>,
    @SerializedName("insurance")
    val insurances: List<InsuranceSoldToFarmer>,
    @SerializedName("coupon")
    val coupon: Coupon? = null,
    @SerializedName("coupon_credit_note")
    val couponCreditNote: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderTransaction> {
            // For two details, one insurance and no coupon, the parcel holds a string, then 2,
            // detail, detail, then 1, insurance, then 0, then a string.
            override fun createFromParcel(parcel: Parcel): OrderTransaction {
                val totalPrice = parcel.readString()
                val orderDetailsLength = parcel.readInt()
                val orderDetails = mutableListOf<OrderTransactionDetail>()
                repeat(orderDetailsLength) {
                    orderDetails.add(OrderTransactionDetail.CREATOR.createFromParcel(parcel))
                }
                val insurancesSold = mutableListOf<InsuranceSoldToFarmer>()
                val insuranceLength = parcel.readInt()
                repeat(insuranceLength) {
                    // parcelableCreator looks up the CREATOR of the reified class, so
                    // InsuranceSoldToFarmer must expose one.
                    insurancesSold.add(parcelableCreator<InsuranceSoldToFarmer>().createFromParcel(parcel))
                }
                val coupon = if (parcel.readInt() != 0) {
                    parcelableCreator<Coupon>().createFromParcel(parcel)
                } else {
                    null
                }
                val couponCreditNote = parcel.readString()
                // writeToParcel always writes totalPrice from a non-null property, so the
                // assertion holds for parcels it produced.
                return OrderTransaction(totalPrice!!, orderDetails, insurancesSold, coupon , couponCreditNote)
            }

            override fun newArray(size: Int): Array<OrderTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPrice)
        parcel.writeInt(orderDetails.size)
        orderDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(insurances.size)
        insurances.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag is written before the coupon so the reader knows whether to call
        // parcelableCreator<Coupon>().
        coupon?.let {
            parcel.writeInt(1)
            // Coupon writes itself directly after the flag, with no length prefix.
            coupon.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(couponCreditNote)
    }
}
