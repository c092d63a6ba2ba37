package com.brilelor.kyc.features.idproof.navigation

/**
 * The destinations of the ID-proof KYC flow.
 */
sealed class KycIdProofDestination(private val path: String) {

    fun route(): String = path

    object KycEntry : KycIdProofDestination("id_proof_kyc_entry")

    object IdProofTypeSelection : KycIdProofDestination("id_proof_type_selection")

    object CaptureIdProof : KycIdProofDestination("id_proof_capture")

    object AddKycDetails : KycIdProofDestination("id_proof_add_kyc_details")

    /** The farmer's OTP confirming the ID proof, when the shop submits it for the farmer. */
    object IdProofOtp : KycIdProofDestination("id_proof_otp")

    object KycVerification : KycIdProofDestination("id_proof_kyc_verification")
}
