/*
 * Holds one payment status record that Moshi builds from JSON keys such as transaction_ref_id and
 * auth_id, and that can also be passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep. Both handle the seven fields in the same
 * fixed order, with an int flag before amount and an element count before meta. If one write
 * changes order or type without the matching read, every later value is read wrongly.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * transactionRefId and authId are the only non-null fields; meta falls back to an empty list when
 * the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class PaymentStatus(
    @Json(name = "transaction_ref_id") val transactionRefId: String,
    @Json(name = "transaction_id") val transactionId: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "psp_app") val pspApp: String?,
    @Json(name = "meta") val meta: List<MetaPayment> = emptyList(),
    @Json(name = "auth_id") val authId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionRefId)
        parcel.writeString(transactionId)
        parcel.writeString(status)
        // Parcel has no nullable double, so 0 marks a null amount and 1 means a double follows;
        // createFromParcel reads this flag before deciding whether to call readDouble.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(pspApp)
        // The count is written first so createFromParcel can call repeat with it to read back the
        // same number of entries; an empty list writes only 0.
        parcel.writeInt(meta.size)
        for (paymentStatus in meta) {
            paymentStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(authId)
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentStatus {
            // Arguments are read in exactly the order writeToParcel wrote them; readString()!!
            // throws NullPointerException if a null arrives for transactionRefId or authId.
            return PaymentStatus(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                ArrayList<MetaPayment>().apply {
                    repeat(parcel.readInt()) {
                        add(MetaPayment.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
