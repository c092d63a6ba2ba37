package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.extensions.toDoubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.RepaymentSuccessScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import com.pellavio.app.brilelor2.features.disbursement.ui.model.SDScreenArgs

internal class RepaymentSuccessRoute(
    private val repaymentFarmerListViewModel: RepaymentFarmerListViewModel,
    private val navController: NavController
) {
    /**
     * Renders the success screen and takes the repaid amount from the back stack entry's
     * arguments.
     */
    fun renderRepaymentSuccessScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // The trace pair wraps only the screen call. Both halves are skipped when no trace is
        // running.
        if (isTraceInProgress()) {
            traceEventStart(
                2014411830,
                changed,
                -1,
                "com.pellavio.app.brilelor2.features.welrevik.presentation.navigation.CreditProgramSummaryNavigation.<anonymous>.<anonymous> (CreditProgramSummaryNavigation.kt:258)"
            )
        }
        val bundle = backStackEntry.arguments
        // backAction is null here, so only the Done button gets a handler.
        RepaymentSuccessScreen(
            backAction = null,
            repaidAmount = bundle?.let { SDScreenArgs(it) }?.args.toDoubleOrZero(),
            onDoneClicked = RepaymentSuccessDoneAction(repaymentFarmerListViewModel, navController),
            composer = composer,
            changed = 0,
            defaultsUsed = 1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
