/*
 * Describes the Aadhaar OCR response for Moshi: an optional result with five nullable string
 * fields, plus an optional error string. Each property maps to the JSON key of the same name.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAadhaarOCR(
  @param:Json(name = "result") val result: Result?,
  @param:Json(name = "error") val error: String?
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @param:Json(name = "aadhaarNumber") val aadhaarNumber: String?,
    @param:Json(name = "address") val address: String?,
    @param:Json(name = "dob") val dob: String?,
    @param:Json(name = "fullName") val fullName: String?,
    @param:Json(name = "gender") val gender: String?
  )
}
