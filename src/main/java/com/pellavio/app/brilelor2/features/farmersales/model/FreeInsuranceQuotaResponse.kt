/*
 * Parcelable Gson model pairing a free insurance quota count with from_date and to_date, kept as
 * unparsed strings. Parcelize generates its Parcel code.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeInsuranceQuotaResponse(

    @SerializedName("free_insurance_quota")
    val freeInsuranceQuota: Int,

    @SerializedName("from_date")
    val fromDate: String,

    @SerializedName("to_date")
    val toDate: String
) : Parcelable
