/*
 * Holds a coupon-list response read by Gson through the SerializedName keys and lets it pass
 * between Android components as a Parcelable. writeToParcel puts each field into the Parcel in a
 * fixed order, and the Parcel constructor reads them back in that same order. Elements of the two
 * lists are handed to the nested OrderItem and CouponDetail classes, which follow the same
 * pattern. Each nullable field is preceded by a 0/1 presence flag. Every class exposes a companion
 * CREATOR that rebuilds it through its Parcel constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetCouponListModel(

    @SerializedName("user")
    val user: Long,

    @SerializedName("order_details")
    val orderDetails: List<OrderItem>,

    @SerializedName("total_price")
    val totalPrice: String,

    @SerializedName("autoApplyCoupon")
    val autoApplyCoupon: Boolean,

    @SerializedName("coupon")
    val coupon: Coupon?,

    @SerializedName("is_coupon_applied")
    val isCouponApplied: Boolean,

    @SerializedName("coupons")
    val coupons: List<CouponDetail>?
) : Parcelable {

    /**
     * Reads must match writeToParcel one for one, because a Parcel has no field names and any
     * reordering shifts every later value. A null totalPrice string in the Parcel makes the !!
     * throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { OrderItem.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<Coupon>().createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CouponDetail.CREATOR.createFromParcel(parcel) }
    )

    /**
     * For two order items, a coupon and null coupons, the layout is: long user, int 2, item, item,
     * totalPrice, autoApply int, 1, coupon, isApplied int, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(user)
        // The size prefix drives List(parcel.readInt()) on the read side, so an empty list writes
        // 0 and comes back as an empty list.
        parcel.writeInt(orderDetails.size)
        for (item in orderDetails) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalPrice)
        parcel.writeInt(if (autoApplyCoupon) 1 else 0)
        // A null coupon writes only the 0 flag with no body, so the reader must check the flag
        // before calling the Coupon creator.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCouponApplied) 1 else 0)
        // Null and empty are kept apart here. Null writes a single 0. An empty list writes 1 then
        // size 0, so it is read back as an empty list rather than null.
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (detail in coupons) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One ordered product line. The price is kept as a String, exactly as it arrives in the JSON.
     */
    data class OrderItem(

        @SerializedName("price")
        val price: String,

        @SerializedName("product_variant")
        val productVariant: Int,

        @SerializedName("quantity")
        val quantity: Int
    ) : Parcelable {

        /**
         * Reads price, productVariant, then quantity, which is the order writeToParcel uses. A
         * null price fails the !! assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(price)
            parcel.writeInt(productVariant)
            parcel.writeInt(quantity)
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
     * One coupon offered to the user. All its values except isApplied are carried as strings.
     */
    data class CouponDetail(
        @SerializedName("couponCode")
        val couponCode: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("discount")
        val discount: String,

        @SerializedName("expiryDate")
        val expiryDate: String,

        @SerializedName("header")
        val header: String,

        @SerializedName("is_applied")
        val isApplied: Boolean,

        @SerializedName("offer_type")
        val offerType: String,

        @SerializedName("offer_value")
        val offerValue: String,

        @SerializedName("requestInfo")
        val requestInfo: String,

        @SerializedName("tnc")
        val tnc: String,

        @SerializedName("type")
        val type: String
    ) : Parcelable {

        /**
         * Every String field is asserted non-null, so a coupon parsed with a missing key fails
         * here when it is unparcelled.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,  // couponCode
            parcel.readString()!!,  // description
            parcel.readString()!!,  // discount
            parcel.readString()!!,  // expiryDate
            parcel.readString()!!,  // header
            parcel.readInt() != 0,  // isApplied
            parcel.readString()!!,  // offerType
            parcel.readString()!!,  // offerValue
            parcel.readString()!!,  // requestInfo
            parcel.readString()!!,  // tnc
            parcel.readString()!!   // type
        )

        /**
         * isApplied is written as an int between header and offerType. The constructor reads it in
         * that same slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(couponCode)
            parcel.writeString(description)
            parcel.writeString(discount)
            parcel.writeString(expiryDate)
            parcel.writeString(header)
            parcel.writeInt(if (isApplied) 1 else 0)
            parcel.writeString(offerType)
            parcel.writeString(offerValue)
            parcel.writeString(requestInfo)
            parcel.writeString(tnc)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CouponDetail> {
            override fun createFromParcel(parcel: Parcel): CouponDetail {
                return CouponDetail(parcel)
            }

            override fun newArray(size: Int): Array<CouponDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Used by the Parcelable framework. newArray only allocates a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<GetCouponListModel> {
        override fun createFromParcel(parcel: Parcel): GetCouponListModel {
            return GetCouponListModel(parcel)
        }

        override fun newArray(size: Int): Array<GetCouponListModel?> {
            return arrayOfNulls(size)
        }
    }
}
