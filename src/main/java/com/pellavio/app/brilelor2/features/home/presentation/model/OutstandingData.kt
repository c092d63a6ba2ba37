/*
 * Parcelable state for an outstanding-amount dialog; amount and day count default to null, so
 * showDialog alone can build it.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OutstandingData(
    val showDialog: Boolean,
    val amount: BigDecimal? = null,
    val numberOfDays: Int? = null,
): Parcelable
