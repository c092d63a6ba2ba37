/*
 * Carries the JSON body for creating a return: an approval flag, an optional delivery id, a
 * partner id and the returned product lines.
 */
package com.pellavio.app.brilelor2.features.returns.model

import com.google.gson.annotations.SerializedName

data class CreateReturnRequest(
    @SerializedName("auto_approved")
    val autoApproved: Boolean,

    @SerializedName("delivery_id")
    val deliveryId: String?,

    @SerializedName("partner_id")
    val partnerId: String,

    @SerializedName("return_lines")
    val returnLines: List<ReturnLine>
)
