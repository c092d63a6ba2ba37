/*
 * Fixes the route string for each autopay destination; the sealed hierarchy keeps the set of
 * destinations closed, and each value serves as a NavHost route.
 */
package com.brilelor.autopay.presentation.navigation

internal sealed class AutoPayScreen(val screen: String) {
    object AutoPaySetupScreen : AutoPayScreen(
        screen = "auto_pay_setup_screen"
    )

    object IntermediateScreen : AutoPayScreen(
        screen = "auto_pay_intermediate_screen"
    )

    object MandateSuccessScreen : AutoPayScreen(
        screen = "create_mandate_success_screen"
    )

    object MandateFailureScreen : AutoPayScreen(
        screen = "create_mandate_failure_screen"
    )
}
