package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.SecurityDepositScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel

/**
 * Hosts the security deposit screen and feeds shared payment state into its view model.
 */
class ContentDestination(
    private val navController: NavController,
    private val startDestination: String,
    private val paymentSharedViewModel: PaymentSharedViewModel,
    private val finish: () -> Unit,
    private val arguments: Bundle?,
    private val onClickInitiatePayment: (ticketId: String, amount: Double?) -> Unit
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        val viewModel: SecurityDepositViewModel = hiltViewModel()
        viewModel.setUtmBundle(this.arguments)

        val activityLauncher = rememberResultLauncher(
            onResult = {
                viewModel.onPaymentResult(it)
            }
        )
        // The screen passes amount then ticketId, but the outer callback takes ticketId first, so
        // the forwarding lambda swaps them.
        SecurityDepositScreen(
            navigateBack = {
                // Leave the flow when this screen is the start destination
                if (navController.currentDestination?.route == startDestination) {
                    finish()
                } else {
                    navController.navigateUp()
                }
            },
            viewModel = viewModel,
            launchPaymentScreen = { amount, ticketId ->
                viewModel.trackScreenView()
                onClickInitiatePayment(ticketId, amount)
            }
        )
        // Keyed on Unit, so this starts once per composition. The two flows use separate effects
        // because collect suspends until its flow ends. Every gateway result reaches the deposit
        // view model; the loader state sets its loading flag, so the latest emission wins.
        LaunchedEffect(Unit) {
            paymentSharedViewModel.paymentStateFlow.collect {
                viewModel.processPGPaymentState(it)
            }
        }
        LaunchedEffect(Unit) {
            paymentSharedViewModel.showLoader.collect {
                viewModel.setLoading(it)
            }
        }
    }
}
