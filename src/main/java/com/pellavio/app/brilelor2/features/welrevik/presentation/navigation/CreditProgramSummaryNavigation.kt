package com.pellavio.app.brilelor2.features.welrevik.presentation.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.compose.utils.buildRoutePattern
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.compose.utils.setComposeResultListener
import com.pellavio.app.brilelor2.compose.utils.stringNavArgument
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.SecurityReceivedScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.creditProgramSummaryScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import com.pellavio.app.brilelor2.features.disbursement.ui.model.DepositEmiScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderDisbursementScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.SDScreenArgs
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import screens.CreditPortfolioScreen.CreditProgramSummaryScreen
import screens.CreditPortfolioScreen.IncentiveEarnedScreen
import screens.CreditPortfolioScreen.LenderDisbursementDetailsScreen
import screens.CreditPortfolioScreen.LenderDisbursementPaymentCompleteScreen
import screens.CreditPortfolioScreen.LenderDisbursementPaymentPendingScreen
import screens.CreditPortfolioScreen.LiveFarmerListScreen
import screens.CreditPortfolioScreen.OverdueFarmerListScreen
import screens.CreditPortfolioScreen.PendingFarmersListScreen
import screens.CreditPortfolioScreen.RejectFarmerReasonsScreen
import screens.CreditPortfolioScreen.RepaymentDepositEmiScreen
import screens.CreditPortfolioScreen.RepaymentFailureScreen
import screens.CreditPortfolioScreen.RepaymentFarmerListScreen
import screens.CreditPortfolioScreen.RepaymentSuccessScreen
import screens.CreditPortfolioScreen.SearchFarmersListScreen
import screens.CreditPortfolioScreen.SecurityAmountReceivedScreen
import screens.CreditPortfolioScreen.SecurityAmountSettledScreen

@Composable
fun CreditProgramSummaryNavigation(
    paymentSharedViewModel: PaymentSharedViewModel,
    finish: () -> Unit,
    flowType: String,
    refreshData: () -> Unit,
    onViewTransactionsClick: (String?, String?) -> Unit,
    onClickInitiatePayment: (String, Double?) -> Unit,
) {
    // The "afl" and "notifications" flows open on the pending farmers list, "frd" opens on the
    // repayment list, and any other value opens on the summary.
    val startDestination = when {
        flowType.isAflOrNotificationsFlow() -> {
            // This must equal the route pattern registered for the pending farmers list below.
            // Otherwise the NavHost has no destination matching its start route.
            buildRoutePattern(PendingFarmersListScreen.screen, "flowtype")
        }

        flowType == "frd" -> RepaymentFarmerListScreen.screen
        else -> CreditProgramSummaryScreen.screen
    }

    val navController = rememberNavController()

    // Created outside the NavHost so that the repayment list, deposit EMI and success screens all
    // receive this same instance. It is not scoped to any single back stack entry.
    val repaymentFarmerListViewModel = hiltViewModel<RepaymentFarmerListViewModel>()

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        navBaseComposable(CreditProgramSummaryScreen.screen) {
            val viewModel: CreditProgramSummaryViewModel = hiltViewModel()
            // Any screen that posts a result under "refresh_summary_screen" makes the summary
            // reload when navigation comes back here.
            setComposeResultListener(navController, "refresh_summary_screen") {
                viewModel.loadSummary()
            }
            creditProgramSummaryScreen(navController, finish, viewModel) { args ->
                navController.navigateToRouteOrDefault(
                    route = LenderDisbursementDetailsScreen.screen,
                    argsBundle = LenderDisbursementScreenArgs.getBundle(args),
                )
            }
        }

        navBaseComposable(LiveFarmerListScreen.screen) {
            renderLiveFarmerListScreen(onViewTransactionsClick, navController, it)
        }

        navBaseComposable(OverdueFarmerListScreen.screen) {
            renderOverdueFarmerListScreen(navController, it)
        }

        navBaseComposable(LenderDisbursementDetailsScreen.screen) {
            renderLenderDisbursementDetailsScreen(navController, it)
        }

        navBaseComposable(LenderDisbursementPaymentPendingScreen.screen) {
            renderPaymentPendingDetailsScreen(navController, it)
        }

        navBaseComposable(LenderDisbursementPaymentCompleteScreen.screen) {
            renderPaymentReceivedDetailsScreen(navController, it)
        }

        // The flowtype argument is declared with the outer flowType. This lets the start route,
        // built without a concrete value, still resolve.
        navBaseComposable(
            route = buildRoutePattern(
                PendingFarmersListScreen.screen,
                "flowtype",
            ),
            arguments = listOf(
                stringNavArgument(
                    "flowtype",
                    true,
                    flowType,
                ),
            ),
        ) {
            showPendingFarmerList(navController, flowType, finish, refreshData, it)
        }

        navBaseComposable(SearchFarmersListScreen.screen) {
            showSearchFarmerList(navController, refreshData, it)
        }

        navBaseComposable(RejectFarmerReasonsScreen.screen) {
            showRejectFarmer(navController, refreshData, it)
        }

        navBaseComposable(SecurityAmountReceivedScreen.screen) {
            SecurityReceivedScreen(
                receivedArgs = it.arguments?.let { bundle -> SDScreenArgs(bundle) }?.args ?: "",
                navigateToEmptyScreen = { navController.navigateUp() },
            )
        }

        navBaseComposable(SecurityAmountSettledScreen.screen) {
            // System back goes up one entry instead of using the default back handling.
            BackHandler(onBack = { navController.navigateUp() })
            showSecuritySettledScreen(navController, it)
        }

        navBaseComposable(IncentiveEarnedScreen.screen) {
            showIncentiveEarnedScreen(navController, it)
        }

        // startDestination is passed in so the screen can tell whether it is the root of this
        // graph.
        navBaseComposable(RepaymentFarmerListScreen.screen) {
            showFarmerRepaymentDetail(
                repaymentFarmerListViewModel,
                onViewTransactionsClick,
                navController,
                startDestination,
                finish,
                it,
            )
        }

        navBaseComposable(RepaymentDepositEmiScreen.screen) {
            showRepaymentDepositEmi(
                onClickInitiatePayment,
                navController,
                repaymentFarmerListViewModel,
                paymentSharedViewModel,
                it,
            )
        }

        navBaseComposable(RepaymentSuccessScreen.screen) {
            renderRepaymentSuccessScreen(repaymentFarmerListViewModel, navController, it)
        }

        navBaseComposable(RepaymentFailureScreen.screen) {
            renderRepaymentFailureScreen(navController, it)
        }
    }
}

/**
 * Exact, case-sensitive match, so "AFL" falls through to the summary start.
 */
private fun String.isAflOrNotificationsFlow(): Boolean =
    listOf("afl", "notifications").contains(this)

private fun NavController.navigateToFrdFlow() {
    // Non-inclusive, so the repayment list stays on top and everything above it is removed.
    // Nothing is popped if that route is not on the back stack.
    popBackStack(RepaymentFarmerListScreen.screen, false)
}

private fun NavController.navigateToSimpleScreen() {
    // The failure screen takes no arguments, so an empty bundle is enough.
    navigateToRouteOrDefault(RepaymentFailureScreen.screen, bundleOf())
}

private fun NavController.navigateToSdScreen(securityDepositAmount: Double) {
    navigateToRouteOrDefault(
        route = RepaymentSuccessScreen.screen,
        argsBundle = SDScreenArgs.getBundle(securityDepositAmount.toString())
    )
}

private fun NavController.navigateToDepositEmiScreen(
    farmerListViewData: RepaymentFarmerListViewData,
) {
    navigateToRouteOrDefault(
        route = RepaymentDepositEmiScreen.screen,
        argsBundle = DepositEmiScreenArgs.getBundle(farmerListViewData),
    )
}
