/*
 * Carries a coupon code and discount text through an Android Parcel: writeToParcel writes code
 * then discount, and CREATOR reads them back in that same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class CouponDetails(val code: String, val discount: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CouponDetails> {

        /**
         * Both reads use !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(source: Parcel): CouponDetails = CouponDetails(
            source.readString()!!, source.readString()!!
        )

        override fun newArray(size: Int): Array<CouponDetails?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(discount)
    }
}
