package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.LenderDisbursementDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderDisbursementScreenArgs

internal class LenderDisbursementRoute(
    private val navController: NavController
) {
    /**
     * Renders lender disbursement details, with args read from the back stack entry.
     */
    fun renderLenderDisbursementDetailsScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -379172518,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:105)"
            )
        }
        // If the entry has no arguments, args is null rather than a failure.
        val bundle = backStackEntry.arguments
        LenderDisbursementDetailsScreen(
            args = bundle?.let { LenderDisbursementScreenArgs(it).getArgs() },
            onPaymentClick = PaymentDetailsOpener(navController)::openPaymentDetails,
            disbursementDetailViewModel = null,
            backAction = LenderDisbursementBackAction(navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 12
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
