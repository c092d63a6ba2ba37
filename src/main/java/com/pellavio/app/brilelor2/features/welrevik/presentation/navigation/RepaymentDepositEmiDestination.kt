/*
 * Hosts the EMI deposit screen. It builds a deposit view model and passes it the farmer data from
 * the route arguments. It routes the screen's outcomes to the success screen, the failure screen,
 * the caller's payment launcher or back. Payment gateway results published on the shared payment
 * view model are forwarded into the deposit view model for as long as this destination stays
 * composed.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.RepaymentDepositEmiScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import com.pellavio.app.brilelor2.features.disbursement.ui.model.DepositEmiScreenArgs
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel

/**
 * The list view model here is shared with the list screens, so the reloads done on back reach
 * them.
 */
internal class RepaymentDepositEmiDestination(
    private val onClickInitiatePayment: (String, Double?) -> Unit,
    private val navController: NavController,
    private val repaymentFarmerListViewModel: RepaymentFarmerListViewModel,
    private val paymentSharedViewModel: PaymentSharedViewModel
) {
    /**
     * Success navigation parses the reported amount text. For example, "250.5" becomes 250.5,
     * while null or "abc" becomes 0.0. The farmer id passed to the payment launcher becomes an
     * empty string when the payment state carries no list data.
     */
    @Composable
    fun showRepaymentDepositEmi(
        backStackEntry: NavBackStackEntry
    ) {
        // Null when the entry has no arguments bundle; the screen then receives null list data.
        val args = backStackEntry.arguments?.let { DepositEmiScreenArgs(it) }
        // hiltViewModel uses the current ViewModelStoreOwner, which inside a navigation host is
        // this back stack entry, so the instance lives as long as the entry.
        val depositEmiViewModel: DepositEmiViewModel = hiltViewModel()
        // The screen reports (amount, payment state) and the caller takes (farmer id, amount), so
        // the remembered wrapper reorders them. Going back reloads the list's paging sources and
        // detail before popping, so the revealed list is refreshed.
        RepaymentDepositEmiScreen(
            viewModel = depositEmiViewModel,
            repaymentFarmerListViewData = args?.args,
            openSuccessScreen = {
                navController.navigateToSdScreen(it?.toDoubleOrNull() ?: 0.0)
            },
            openFailureScreen = {
                navController.navigateToSimpleScreen()
            },
            launchPaymentScreen = remember(onClickInitiatePayment) {
                { amount: Double, pgState: PGState ->
                    onClickInitiatePayment(pgState.repaymentFarmerListViewData?.farmerId?.toString().orEmpty(), amount)
                }
            },
            onBackPress = {
                repaymentFarmerListViewModel.invalidateAllPagingSources()
                repaymentFarmerListViewModel.getRepaymentDetail()
                navController.popBackStack()
            }
        )
        // Forward payment gateway results to the deposit screen's view model
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once and is not restarted on recomposition. collect
            // suspends while the flow keeps emitting and is cancelled when this leaves
            // composition.
            paymentSharedViewModel.paymentStateFlow.collect {
                depositEmiViewModel.processPGPaymentState(it)
            }
        }
    }

    /**
     * Delegates so the graph can call the destination like a composable.
     */
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        showRepaymentDepositEmi(backStackEntry)
    }
}
