/*
 * Carries the identifiers and amount of one payment, read from JSON and passed between Android
 * components as a Parcelable. All fields are nullable. The Parcel form writes them in declaration
 * order, and CREATOR reads them back in that same order, so the two lists must change together.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaPayment(
    @Json(name = "transaction_id") val transactionId: String?,
    @Json(name = "txnRef") val txnRef: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "approval_ref_no") val approvalRefNo: String?,
    @Json(name = "ble_tx_id") val bleTxId:String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(txnRef)
        // A Parcel cannot hold a null Double directly, so a 0 or 1 presence flag comes before the
        // value; null writes only the flag.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(approvalRefNo)
        out.writeString(bleTxId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetaPayment> = object : Parcelable.Creator<MetaPayment> {
            override fun createFromParcel(parcel: Parcel): MetaPayment {
                return MetaPayment(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MetaPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
