/*
 * Renders the received payment details screen and decodes its arguments with
 * PaymentCompleteDetailsScreenArgs, which PaymentDetailsOpener uses to build the bundle for
 * received payments.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.disbursement.ui.compose.PaymentReceivedDetailsScreen
import com.pellavio.app.brilelor2.features.disbursement.ui.model.PaymentCompleteDetailsScreenArgs

internal class PaymentReceivedRoute(
    private val navController: NavController
) {
    @Composable
    fun renderPaymentReceivedDetailsScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // Null arguments give the screen null args, and the back action pops one entry.
        val bundle = backStackEntry.arguments
        PaymentReceivedDetailsScreen(
            args = bundle?.let { PaymentCompleteDetailsScreenArgs(it).args },
            backAction = PaymentReceivedBackAction(navController),
        )
    }
}
