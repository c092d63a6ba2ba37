/*
 * Defines the fixed set of screen names used for analytics, with one singleton object per screen,
 * each holding its name in the screen property. Because the class is sealed, every subtype is
 * listed here, and a when over AnalyticsScreen can be exhaustive without an else branch. The
 * strings are kept exactly as written, mixing hyphens and underscores, so any consumer receives
 * them verbatim.
 */
package analytics.screen

sealed class AnalyticsScreen(val screen: String) {

    object IncentiveEarnedScreen: AnalyticsScreen("incentive_earned")

    object LiveFarmerListScreen: AnalyticsScreen("live-farmer-list")

    object OverdueFarmerListScreen: AnalyticsScreen("overdue-farmer-list")

    object RepaymentFarmerListScreen: AnalyticsScreen("repayment_farmer_list")

    object RepaymentSuccessScreen: AnalyticsScreen("repayment_success")

    object RepaymentFailureScreen: AnalyticsScreen("repayment_failure")

    object RepaymentDepositEmiScreen: AnalyticsScreen("repayment_deposit_emi")

    object PendingFarmersListScreen: AnalyticsScreen("pending_farmers_list")

    object SecurityAmountReceivedScreen: AnalyticsScreen("security_amount_received")

    object SecurityAmountSettledScreen: AnalyticsScreen("security_amount_settled")

    object SearchFarmersListScreen: AnalyticsScreen("search_farmers_list")

    object RejectFarmerReasonsScreen: AnalyticsScreen("reject_farmer_reasons")

    object CreditProgramSummaryScreen: AnalyticsScreen("credit-program-summary")

    object LenderDisbursementPaymentCompleteScreen: AnalyticsScreen("lender-disbursement-payment-complete")

    object LenderDisbursementPaymentPendingScreen: AnalyticsScreen("lender-disbursement-payment-pending")

    object LenderDisbursementDetailsScreen: AnalyticsScreen("lender-disbursement-details")
}
