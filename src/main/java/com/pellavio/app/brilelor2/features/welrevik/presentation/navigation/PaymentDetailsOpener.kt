/*
 * Turns a tapped lender payment into navigation to a details screen chosen by the payment's type.
 * The route comes from an AnalyticsScreen entry, and the bundle comes from the args classes that
 * PaymentPendingRoute and PaymentReceivedRoute decode.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

import analytics.screen.AnalyticsScreen
import com.pellavio.app.brilelor2.extensions.navigateToRoute
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderPayment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.Payment
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentCompleteDetailsScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentPendingDetailsScreenArgs

internal class PaymentDetailsOpener(
    private val navController: NavController
) {
    fun openPaymentDetails(lenderPayment: LenderPayment) {
        val payment = lenderPayment.payment
        // Pending goes to the pending screen with PaymentPendingDetailsScreenArgs, and Received
        // goes to the complete screen with PaymentCompleteDetailsScreenArgs. Any other payment
        // value causes no navigation.
        if (payment is Payment.Pending) {
            navController.navigateToRoute(
                AnalyticsScreen.LenderDisbursementPaymentPendingScreen.screen,
                PaymentPendingDetailsScreenArgs.getBundle(lenderPayment)
            )
        } else if (payment is Payment.Received) {
            navController.navigateToRoute(
                AnalyticsScreen.LenderDisbursementPaymentCompleteScreen.screen,
                PaymentCompleteDetailsScreenArgs.getBundle(lenderPayment)
            )
        }
    }
}
