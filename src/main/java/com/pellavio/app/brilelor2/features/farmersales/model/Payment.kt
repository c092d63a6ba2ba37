/*
 * Wraps a nullable list of transaction details, read by Gson from the key "transaction" and passed
 * between Android components as a Parcelable.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
    @SerializedName("transaction") val paymentDetails: List<PaymentTransactionDetail>?
) : Parcelable
