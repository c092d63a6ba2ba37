/*
 * Builds the lender disbursement details screen from a back-stack entry. Payment taps go to
 * PaymentDetailsOpener and back presses go to LenderDisbursementBackAction, both bound to the same
 * NavController.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.LenderDisbursementDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderDisbursementScreenArgs

internal class LenderDisbursementRoute(
    private val navController: NavController
) {
    @Composable
    fun renderLenderDisbursementDetailsScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // With no arguments bundle the screen gets a null salesCredit instead of parsed args.
        val bundle = backStackEntry.arguments
        // A new opener and back action are made on each recomposition.
        LenderDisbursementDetailsScreen(
            salesCredit = bundle?.let { LenderDisbursementScreenArgs(it).args },
            onClick = PaymentDetailsOpener(navController)::openPaymentDetails,
            onBackPress = LenderDisbursementBackAction(navController),
        )
    }
}
