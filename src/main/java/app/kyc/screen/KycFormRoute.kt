/*
 * Names the bank details form destination by its fixed screen string.
 */
package app.kyc.screen

sealed class KycFormRoute(val screen: String) {
    object BankDetailsForm : KycFormRoute("bank_details_form")
}
