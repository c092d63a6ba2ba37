package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.PaymentReceivedDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentCompleteDetailsScreenArgs

internal class PaymentReceivedRoute(
    private val navController: NavController
) {
    /**
     * Reads PaymentCompleteDetailsScreenArgs, the type PaymentDetailsOpener writes for Received
     * payments, so both sides must agree on its bundle layout.
     */
    fun renderPaymentReceivedDetailsScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -88827880,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:136)"
            )
        }
        // If the entry has no arguments, args is null and no args object is built.
        val bundle = backStackEntry.arguments
        PaymentReceivedDetailsScreen(
            args = bundle?.let { PaymentCompleteDetailsScreenArgs(it).getArgs() },
            viewModel = null,
            backAction = PaymentReceivedBackAction(navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 2
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
