/*
 * Defines the fixed set of base route strings for the scheme screens, one object per destination.
 */
package com.solrotec.presentation.navigation

/**
 * Only the base route is held here; argument placeholders are appended separately with withArgs.
 */
sealed class Screen(val screen: String) {
    object TbsGarviDorScreen : Screen("tbs_scheme_detail")
    object AbsGarviDor : Screen("abs_scheme_detail")
    object SchemeTermsAndConditionScreen : Screen("scheme_terms_and_condition_screen")
    object SchemePendingPaymentScreen : Screen("scheme_pending_payment_screen")
    object SchemeSuccessPaymentScreen : Screen("scheme_success_payment_screen")
    object SchemeFailurePaymentScreen : Screen("scheme_failure_payment_screen")
}
