package com.brilelor.autopay.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the waiting screen needs of a mandate request just sent: the UPI ID it went to, the mandate
 * to poll, the seconds left to approve it and when it was sent.
 */
@Parcelize
data class IntermediateScreenRequest(
    val upiId: String?,
    val mandateId: Int?,
    val expiryTime: Long?,
    val createdAt: String?
) : Parcelable
