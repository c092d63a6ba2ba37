/*
 * Carries order lines, a total price and a coupon, with JSON keys set by Gson annotations, and
 * copies itself through a Parcel by hand. writeToParcel and CREATOR must stay in lockstep: fields
 * are written and read in the same order, so changing one side alone garbles every later value.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponRequest(
    @SerializedName("order_details") var orderDetails: List<OrderDetail> = ArrayList(),
    @SerializedName("total_price") var totalPrice: Double? = null,
    @SerializedName("coupon") var coupon: Coupon? = Coupon()
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponRequest> = object : Parcelable.Creator<CouponRequest> {
            override fun createFromParcel(source: Parcel): CouponRequest {
                // Rebuilds the list from a leading count; a count of 0 gives an empty list, and
                // the loop stops after exactly that many values.
                val size = source.readInt()
                val orderDetails = ArrayList<Any?>(size)
                var i = 0
                while (i != size) {
                    orderDetails.add(source.readValue(CouponRequest::class.java.classLoader))
                    i++
                }
                // Each nullable field follows a flag int, 0 for null and 1 for present: a total of
                // 12.5 is written as 1 then 12.5, and null as a lone 0.
                val totalPrice = if (source.readInt() == 0) null else source.readDouble()
                val coupon = if (source.readInt() != 0) parcelableCreator<Coupon>().createFromParcel(source) else null
                @Suppress("UNCHECKED_CAST")
                return CouponRequest(
                    orderDetails as List<OrderDetail>,
                        totalPrice,
                        coupon
                )
            }

            override fun newArray(size: Int): Array<CouponRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orderDetails.size)
        for (o in orderDetails) dest.writeValue(o)
        val _totalPrice = totalPrice
        if (_totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(_totalPrice)
        }
        val _coupon = coupon
        if (_coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _coupon.writeToParcel(dest, flags)
        }
    }
}
