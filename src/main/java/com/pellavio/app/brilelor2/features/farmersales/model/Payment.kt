package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import gd.c_2
import kotlinx.parcelize.Parcelize

/**
 * The list is nullable, so callers must treat null separately from empty.
 */
@Parcelize
data class Payment(
    @c_2("transaction") val paymentDetails: List<PaymentTransactionDetail>?
) : Parcelable
