/*
 * Moshi model of all of a farmer's KYC documents: identity proofs and bank accounts, each with its
 * own verification status, plus an overall status string for each group. Both lists are non-null,
 * so a missing or null list fails parsing instead of coming out empty. Proofs and accounts share
 * one MetaData type. It holds the agent notes and the identity-master result, which can carry a
 * CKYC number or a PAN e-KYC number.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A farmer's KYC documents: ID proofs and bank accounts, each with its review status.
 */
@JsonClass(generateAdapter = true)
data class ResponseAllDigitalDocument(
    @Json(name = "user_identity_proof")
    val userResponseIdentityProof: List<ResponseIdentityProof>,
    @Json(name = "user_bank_account")
    val userResponseBankAccount: List<ResponseBankAccount>,
    @Json(name = "user_identity_proof_status")
    val idProofVerificationStatus: String?,
    @Json(name = "user_bank_account_status")
    val bankVerificationStatus: String?
) {
    /**
     * The proof's id is a Long and identityProofType a numeric code. identityProofNumber and
     * verificationStatus are required strings, while frontUrl and backUrl are both nullable, so a
     * proof may have one side or none.
     */
    @JsonClass(generateAdapter = true)
    data class ResponseIdentityProof(
        @Json(name = "id")
        val id: Long,
        @Json(name = "identity_proof_number")
        val identityProofNumber: String,
        @Json(name = "back_url")
        val backUrl: String?,
        @Json(name = "front_url")
        val frontUrl: String?,
        @Json(name = "verification_status")
        val verificationStatus: String,
        @Json(name = "identity_proof_type")
        val identityProofType: Int,
        @Json(name = "meta_data")
        val metaData: MetaData?,
        @Json(name = "kyc_name")
        val kycName: String?,
        @Json(name = "updated_at")
        val updatedAt: String?
    )

    /**
     * The account id is a String, unlike the proof's Long id. userBankAccountDetails is a required
     * list, and accountNumber and ifscCode are required too. Only accountHolderName and metaData
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ResponseBankAccount(
        @Json(name = "id")
        val id: String,
        @Json(name = "user_bank_account_details")
        val userBankAccountDetails: List<BankAccountDetail>,
        @Json(name = "account_number")
        val accountNumber: String,
        @Json(name = "ifsc_code")
        val ifscCode: String,
        @Json(name = "verification_status")
        val verificationStatus: String,
        @Json(name = "account_holder_name")
        val accountHolderName: String?,
        @Json(name = "meta_data")
        val metaData: MetaData?
    ) {
        /**
         * Each detail has a required frontUrl and its own verificationStatus, kept apart from the
         * account's status. bankDocumentType is a numeric code.
         */
        @JsonClass(generateAdapter = true)
        data class BankAccountDetail(
            @Json(name = "id")
            val id: String,
            @Json(name = "front_url")
            val frontUrl: String,
            @Json(name = "verification_status")
            val verificationStatus: String,
            @Json(name = "user_bank_account")
            val userBankAccount: Int,
            @Json(name = "bank_document_type")
            val bankDocumentType: Int
        )
    }

    /**
     * Notes from the reviewing agent and the CKYC / PAN e-KYC result.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "agent_notes")
        val agentNotes: List<String>?,
        @Json(name = "identity_master")
        val idMasterCKycResponse: IdMasterCKycResponse?
    ) {
        @JsonClass(generateAdapter = true)
        data class IdMasterCKycResponse(
            @Json(name = "ckyc")
            val cKyc: CKyc?,
            @Json(name = "pan-ekyc")
            val panEKyc: PanEKyc?
        ) {
            /**
             * Unlike the Aadhaar CKYC response, this type carries details only and no images.
             */
            @JsonClass(generateAdapter = true)
            data class CKyc(
                @Json(name = "details")
                val details: Details?
            ) {
                /**
                 * Uses the same ckycNo key as the Aadhaar CKYC response but is a separate type, so
                 * the two models cannot be used in each other's place.
                 */
                @JsonClass(generateAdapter = true)
                data class Details(
                    @Json(name = "ckycNo")
                    val cKycNo: String?
                )
            }

            /**
             * The panNumber key is camelCase in the JSON, unlike the snake_case keys in the rest
             * of this model.
             */
            @JsonClass(generateAdapter = true)
            data class PanEKyc(
                @Json(name = "panNumber")
                val panNumber: String?
            )
        }
    }
}
