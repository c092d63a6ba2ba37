/*
 * Holds one credit order's date, amount, farmer name and number, and an optional village.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditOrder(
    val orderDate: String,
    val orderAmount: String,
    val farmerName: String,
    val farmerNumber: String,
    val village: String?
): Parcelable
