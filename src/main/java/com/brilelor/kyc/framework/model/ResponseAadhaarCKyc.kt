/*
 * Moshi model of an Aadhaar identity proof after its CKYC check. Every field is nullable except
 * identityProofType, so a missing or null value there fails parsing. Any of the nested metadata
 * may be absent. The registry data sits under metaData.identityMaster.ckyc, and
 * identity_master_error is read into errorMessage.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The farmer's Aadhaar identity proof after its CKYC check: the proof, and in its metadata what
 * the CKYC registry returned (details and photos), where the request came from, or the error.
 */
@JsonClass(generateAdapter = true)
data class ResponseAadhaarCKyc(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "identity_proof_number")
    val identityProofNumber: String?,
    @Json(name = "identity_proof_type")
    val identityProofType: Int,
    @Json(name = "kyc_name")
    val kycName: String?,
    @Json(name = "meta_data")
    val metaData: MetaData?,
    @Json(name = "verification_status")
    val verificationStatus: String?
) {
    /**
     * The registry result and its error arrive side by side in this one object, so a caller checks
     * identityMaster and errorMessage together.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "identity_master")
        val identityMaster: IdentityMaster?,
        @Json(name = "source")
        val source: Source?,
        @Json(name = "identity_master_error")
        val errorMessage: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class IdentityMaster(
            @Json(name = "ckyc")
            val ckyc: Ckyc?
        ) {
            /**
             * details and images are separate objects, and either one may be null without the
             * other.
             */
            @JsonClass(generateAdapter = true)
            data class Ckyc(
                @Json(name = "details")
                val details: Details?,
                @Json(name = "images")
                val images: Images?
            ) {
                /** The farmer's number in the CKYC registry. */
                @JsonClass(generateAdapter = true)
                data class Details(
                    @Json(name = "ckycNo")
                    val cKycNo: String?
                )

                /**
                 * The JSON keys keep the registry's capitalized spelling, for example
                 * Photograph_url, while the properties use camelCase.
                 */
                @JsonClass(generateAdapter = true)
                data class Images(
                    @Json(name = "Other_url")
                    val otherUrl: String?,
                    @Json(name = "Photograph_url")
                    val photographUrl: String?,
                    @Json(name = "ProofofPossessionofAadhaar_url")
                    val proofofPossessionofAadhaarUrl: String?
                )
            }
        }

        /**
         * brilelorCentreId is an Int, so a centre ID in the JSON that is not an integer fails
         * parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Source(
            @Json(name = "app_code")
            val appCode: String?,
            @Json(name = "brilelor_centre_id")
            val brilelorCentreId: Int?
        )
    }
}
