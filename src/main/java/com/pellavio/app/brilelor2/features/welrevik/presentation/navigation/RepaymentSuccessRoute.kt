/*
 * Renders the repayment success screen with an amount read from the entry's arguments. It passes
 * on the view model it receives so that the done action can refresh that view model before
 * leaving.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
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
    @Composable
    fun renderRepaymentSuccessScreen(
        backStackEntry: NavBackStackEntry
    ) {
        val bundle = backStackEntry.arguments
        // The screen's only exit is the Done (okay) button.
        RepaymentSuccessScreen(
            amount = bundle?.let { SDScreenArgs(it) }?.args.toDoubleOrZero(),
            onBackPress = RepaymentSuccessDoneAction(repaymentFarmerListViewModel, navController),
        )
    }
}
