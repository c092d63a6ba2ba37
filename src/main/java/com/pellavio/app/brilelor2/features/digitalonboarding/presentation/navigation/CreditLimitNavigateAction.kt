/*
 * Forward action for the credit limit screen. This no-argument function calls
 * navigateToDigitalOnboarding with the NavController and the three values captured at
 * construction.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.navigation.NavController

internal class CreditLimitNavigateAction(
    private val navController: NavController,
    private val phoneNumber: String,
    private val fromLogin: Boolean,
    private val isExistingBrilelorPartner: Boolean
) : () -> Unit {

    override fun invoke() {
        navigateToDigitalOnboarding(navController, phoneNumber, fromLogin, isExistingBrilelorPartner)
    }
}
