/*
 * Wraps a single optional promotional SMS text, which Gson reads from JSON and which is parcelled
 * as one string.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionalSms(
    @SerializedName("promotional_sms")
    var promotionalSms: String? = null,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and readString carry null as null, so the null default needs no separate
        // flag.
        dest.writeString(promotionalSms)
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<PromotionalSms> {
        override fun createFromParcel(parcel: Parcel): PromotionalSms {
            return PromotionalSms(parcel.readString())
        }

        override fun newArray(size: Int): Array<PromotionalSms?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionalSms> = Creator()
    }
}
