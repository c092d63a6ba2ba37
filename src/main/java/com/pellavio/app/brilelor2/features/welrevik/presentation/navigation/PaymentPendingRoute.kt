/*
 * Renders the pending payment details screen and decodes its arguments with
 * PaymentPendingDetailsScreenArgs, the class PaymentDetailsOpener uses to build the bundle for
 * pending payments.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.PaymentPendingDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentPendingDetailsScreenArgs

internal class PaymentPendingRoute(
    private val navController: NavController
) {
    @Composable
    fun renderPaymentPendingDetailsScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle passes null args to the screen rather than failing.
        val bundle = backStackEntry.arguments
        PaymentPendingDetailsScreen(
            args = bundle?.let { PaymentPendingDetailsScreenArgs(it).args },
            backAction = PaymentPendingBackAction(navController),
        )
    }
}
