/*
 * Names the identity proof form destination by its fixed screen string.
 */
package app.kyc.screen

sealed class IdentityProofRoute(val screen: String) {
    object IdentityProofForm : IdentityProofRoute("identity_proof_form")
}
