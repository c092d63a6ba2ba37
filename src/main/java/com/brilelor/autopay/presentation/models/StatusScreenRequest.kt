package com.brilelor.autopay.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of a mandate request for the success or failure screen.
 */
@Parcelize
data class StatusScreenRequest(
    val status: Boolean,
    val upiId: String?,
    val activatedDate: String?,
    val isRequestExpired: Boolean
) : Parcelable
