/*
 * One payment entry of a sale request, parcelable for Android and serialized by Moshi as
 * payment_mode and amount.
 */
package com.brilelor.kyc.framework.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterSalePaymentModeRequest(
    @Json(name = "payment_mode") val id: Long,
    @Json(name = "amount") val amount: String
): Parcelable
