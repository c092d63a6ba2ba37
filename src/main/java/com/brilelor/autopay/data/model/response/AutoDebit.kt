/*
 * Response fragment holding two optional date strings read from due_date and next_due_date.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoDebit(
    @Json(name = "due_date") val dueDate: String?,
    @Json(name = "next_due_date") val nextDueDate: String?
)
