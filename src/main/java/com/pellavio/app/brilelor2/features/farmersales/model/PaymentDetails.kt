/*
 * Carries a payment summary (amount, dates, UPI and verification flags, optional transaction id
 * and support number) between Android components as a Parcelable. writeToParcel writes the seven
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * both must be changed together.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetails(
    val totalPaymentAmount: String,
    val paymentDate: String,
    val isUpiPayment: Boolean,
    val isPaymentVerified: Boolean,
    val paymentVerificationDate: String,
    val transactionId: String?,
    val customerCareNumber: String = "18005550100"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentDetails> {
        /**
         * Every read except transactionId uses !!, so a parcel holding null in any other string
         * slot throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            return PaymentDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPaymentAmount)
        parcel.writeString(paymentDate)
        // Booleans travel as ints, 1 or 0, and are read back with != 0.
        parcel.writeInt(if (isUpiPayment) 1 else 0)
        parcel.writeInt(if (isPaymentVerified) 1 else 0)
        parcel.writeString(paymentVerificationDate)
        // transactionId may be null; readString returns that null unchanged.
        parcel.writeString(transactionId)
        parcel.writeString(customerCareNumber)
    }
}
