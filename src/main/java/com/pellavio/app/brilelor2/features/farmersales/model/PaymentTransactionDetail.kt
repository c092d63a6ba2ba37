package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * Only amount is non-null. The amount is kept as a String, and loanIds defaults to null when not
 * given.
 */
@Parcelize
data class PaymentTransactionDetail(
    @c_2(value = "payment_mode", alternate = ["mode"]) val paymentTransactionMode: PaymentTransactionMode?,
    @c_2("amount") val amount: String,
    @c_2("loan_ids") val loanIds: List<String>? = null,
) : Parcelable
