/*
 * Lists the KYC status destinations; each singleton object carries one fixed screen string.
 */
package app.kyc.screen

sealed class KycStatusRoute(val screen: String) {
    object BankDetailsVerified : KycStatusRoute("bank_details_verified")
    object IdentityProofVerified : KycStatusRoute("identity_proof_verified")
    object BelviRa : KycStatusRoute("insurance_kyc")
    object BelviRaOtpScreen : KycStatusRoute("insurance_kyc_otp_screen")
    object BelviRaSuccessScreen : KycStatusRoute("insurance_kyc_success_screen")
}
