/*
 * Parcelable record pairing a resource id with an active flag and a date-time string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStatusLineViewData(
    val resId: Int,
    val isActive: Boolean,
    val dateTime: String,
) : Parcelable
