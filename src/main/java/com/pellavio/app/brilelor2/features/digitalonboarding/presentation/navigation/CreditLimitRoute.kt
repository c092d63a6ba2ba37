/*
 * Renders the credit limit screen as a navigation destination and wires its two callbacks. Back
 * uses CreditLimitBackAction. If the graph started on the credit limit route, that action calls
 * finish; otherwise it navigates up. Forward uses CreditLimitNavigateAction with the phone number
 * and flags held here.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.CreditLimitScreen
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class CreditLimitRoute(
    private val startDestination: String,
    private val finish: () -> Unit,
    private val navController: NavController,
    private val phoneNumber: String,
    private val fromLogin: Boolean,
    private val isExistingBrilelorPartner: Boolean
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        renderCreditLimit(backStackEntry)

    @Composable
    private fun renderCreditLimit(
        backStackEntry: NavBackStackEntry
    ) {
        val onBack = CreditLimitBackAction(startDestination, finish, navController)
        val navigateToOnboarding =
            CreditLimitNavigateAction(
                navController,
                phoneNumber,
                fromLogin,
                isExistingBrilelorPartner
            )
        // The limit is read from preferences as a double and turned into text, so a stored 50000
        // reaches the screen as "50000.0". The increase amount is passed through as the stored
        // string.
        CreditLimitScreen(
            navigateBack = onBack,
            navigatePendingScreen = navigateToOnboarding,
            creditLimit = AppPreference.getDouble("total_credit_limit").toString(),
            increaseCreditLimit = AppPreference.getString("limitEnhancementAmount")
        )
    }
}
