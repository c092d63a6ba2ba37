package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.PaymentPendingDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentPendingDetailsScreenArgs

internal class PaymentPendingRoute(
    private val navController: NavController
) {
    /**
     * Reads the args type that PaymentDetailsOpener writes for Pending payments, so both sides
     * must agree on its bundle layout.
     */
    fun renderPaymentPendingDetailsScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1913483449,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:128)"
            )
        }
        // If the entry has no arguments, args is null and no PaymentPendingDetailsScreenArgs is
        // built.
        val bundle = backStackEntry.arguments
        PaymentPendingDetailsScreen(
            args = bundle?.let { PaymentPendingDetailsScreenArgs(it).getArgs() },
            viewModel = null,
            backAction = PaymentPendingBackAction(navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 2
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
