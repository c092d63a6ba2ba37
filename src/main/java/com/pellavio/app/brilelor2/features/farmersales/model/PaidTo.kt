/*
 * Payee record decoded from JSON that also acts as template data. It treats two records as the
 * same item by id alone, and as having the same contents only when every field matches.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.pellavio.app.brilelor2.model.TemplateData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidTo(
    @Json(name = "email") val email: String?,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "id") val id: Int,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "role") val role: String?
) : BaseFarmerTransaction, TemplateData {
    /**
     * True only when the other value is a PaidTo with an equal id, even if its name or phone
     * differ.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is PaidTo && this.id == templateData.id

    /**
     * All five fields must match, so a PaidTo with the same id but a new phone number counts as
     * changed.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is PaidTo && this.email == templateData.email &&
                this.fullName == templateData.fullName &&
                this.id == templateData.id &&
                this.phoneNumber == templateData.phoneNumber &&
                this.role == templateData.role
}
