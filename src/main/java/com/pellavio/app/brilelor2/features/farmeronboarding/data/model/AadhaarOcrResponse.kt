/*
 * Aadhaar OCR response: result is typed as the kyc framework's ResponseAadhaarOCR.Result, and
 * error holds a message. Both are nullable.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AadhaarOcrResponse(
    @Json(name = "result")
    val result:  ResponseAadhaarOCR.Result?,
    @Json(name = "error")
    val error: String?,
) {
    /**
     * Five nullable identity strings keyed by their JSON names; the result property above uses
     * ResponseAadhaarOCR.Result rather than this class.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "aadhaarNumber")
        val aadhaarNumber: String?,
        @Json(name = "address")
        val address: String?,
        @Json(name = "dob")
        val dob: String?,
        @Json(name = "fullName")
        val fullName: String?,
        @Json(name = "gender")
        val gender: String?
    )
}
