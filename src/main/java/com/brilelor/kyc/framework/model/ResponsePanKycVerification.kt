/*
 * A response model with three optional fields, each mapped from a snake_case JSON key, plus a
 * nested MetaData that holds one error message.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResponsePanKycVerification(
    @Json(name = "verification_status")
    val verificationStatus: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "meta_data")
    val metaData:MetaData?
){

    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "identity_master_error")
        val errorMessage:String?
    )

}
