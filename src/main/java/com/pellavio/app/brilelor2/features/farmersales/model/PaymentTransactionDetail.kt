/*
 * Holds one payment's mode, string amount and optional loan ids for Gson and Parcelize; the mode
 * is read from payment_mode or mode.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTransactionDetail(
    @SerializedName(value = "payment_mode", alternate = ["mode"]) val paymentTransactionMode: PaymentTransactionMode?,
    @SerializedName("amount") val amount: String,
    @SerializedName("loan_ids") val loanIds: List<String>? = null,
) : Parcelable
