package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the CKYC check of a farmer's Aadhaar is asked with: the details read from the card and the
 * last four digits of its number. The document type and purpose have their defaults when not
 * given.
 */
@JsonClass(generateAdapter = true)
data class AadhaarCKycBody(
    @Json(name = "dob")
    val dateOfBirth: String,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "name_on_aadhaar")
    val name: String,
    @Json(name = "aadhaar_last_four_digit")
    val aadhaarLastFourDigits: String,
    @Json(name = "doc_type")
    val docType: String = "aadhaar",
    @Json(name = "ckyc_purpose")
    val cKycPurpose: String = "crop_insurance"
)
