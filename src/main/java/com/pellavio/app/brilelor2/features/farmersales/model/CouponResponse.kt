/*
 * Holds the discount, credit note and code for a coupon, mapped from JSON by Gson, and passes
 * those three strings through a Parcel.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("coupon_discount") var couponDiscount: String? = null,
    @SerializedName("coupon_credit_note") var couponCreditNote: String? = null,
    @SerializedName("code") var couponCode: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponResponse> = object : Parcelable.Creator<CouponResponse> {
            // Reads in the same order writeToParcel writes, discount, credit note, then code;
            // readString and writeString handle null themselves, so no flag int is needed.
            override fun createFromParcel(source: Parcel): CouponResponse = CouponResponse(
                source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<CouponResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponDiscount)
        dest.writeString(couponCreditNote)
        dest.writeString(couponCode)
    }
}
