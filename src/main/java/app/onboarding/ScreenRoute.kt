/*
 * Names the onboarding screens as singleton routes, each carrying its string id in screen. The
 * class is abstract rather than sealed, so a when over routes needs an else branch, and other
 * subclasses can be declared anywhere.
 */
package app.onboarding

abstract class ScreenRoute(
    val screen: String
) {
    object OnboardingDashboard : ScreenRoute("onboarding-dashboard")
    object GenericScreen : ScreenRoute("generic")
    object Webview : ScreenRoute("webview")
    object License : ScreenRoute("license")
    object Gstin : ScreenRoute("gstin")
    object BusinessType : ScreenRoute("business_type")
    object BusinessDetails : ScreenRoute("business_details")
    object Aadhaar : ScreenRoute("aadhaar")
    object PanNumber : ScreenRoute("pan_number")
    object SecurityDeposit : ScreenRoute("security_deposit")
    /**
     * BankDetails2 maps to the plain bank_details id, so the object name and the string differ.
     */
    object BankDetails2 : ScreenRoute("bank_details")
    object NachDetails : ScreenRoute("nach_details")
    object VideoKyc : ScreenRoute("video_kyc")
    object BlankCheque : ScreenRoute("blank_cheque")
    object CreditSelection : ScreenRoute("credit_selection")
    object CreditLimit : ScreenRoute("credit_limit")
    object GaplAgreement : ScreenRoute("gapl_agreement")
    object LoanAgreement : ScreenRoute("loan_agreement")
}
