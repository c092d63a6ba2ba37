/*
 * Back handler for the received payment details screen; it pops one back-stack entry.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.navigation.NavController

internal class PaymentReceivedBackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
