/*
 * Holds the mandate list and the next auto debit. Either may be absent or null in the JSON.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGetMandates(
    @Json(name = "auto_pay_mandates")
    val autoPayMandates: List<AutoPayMandate>?,
    @Json(name = "next_auto_debit")
    val autoDebit: AutoDebit?
)
