/*
 * Moshi-parsed model of a farmer KYC list response: one object wrapping a required list of
 * FarmerKyc records, where auth_id, id and kyc_status are non-null and name, gender, odoo_id and
 * phone number may be null.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseKycList(
    @Json(name = "farmer_kyc_list") val farmerKycList: List<FarmerKyc>
) {
    @JsonClass(generateAdapter = true)
    data class FarmerKyc(
        @Json(name = "auth_id") val authId: String,
        @Json(name = "full_name") val fullName: String?,
        @Json(name = "gender") val gender: String?,
        @Json(name = "id") val id: Long,
        @Json(name = "kyc_status") val kycStatus: String,
        @Json(name = "odoo_id") val odooId: Int?,
        @Json(name = "phone_number") val phoneNumber: String?
    )
}
