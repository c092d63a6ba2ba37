/*
 * Builds the Compose navigation graph for the credit program feature, choosing the first screen
 * from the incoming flow type and registering one destination per analytics screen route. Most
 * destinations hand rendering to route or destination helpers that receive the shared
 * NavController. The repayment list, deposit EMI and success destinations share one
 * RepaymentFarmerListViewModel created outside the NavHost. The NavController extensions at the
 * end move between repayment screens and pass arguments as bundles built by screen-args helpers.
 */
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
import com.pellavio.app.brilelor2.compose.utils.SetComposeResultListener
import com.pellavio.app.brilelor2.compose.utils.stringNavArgument
import com.pellavio.app.brilelor2.extensions.navigateToRoute
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.SecurityReceivedScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.CreditProgramSummaryScreen
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.RepaymentFarmerListViewModel
import com.pellavio.app.brilelor2.features.disbursement.ui.model.DepositEmiScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.LenderDisbursementScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.SDScreenArgs
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import analytics.screen.AnalyticsScreen.CreditProgramSummaryScreen
import analytics.screen.AnalyticsScreen.IncentiveEarnedScreen
import analytics.screen.AnalyticsScreen.LenderDisbursementDetailsScreen
import analytics.screen.AnalyticsScreen.LenderDisbursementPaymentCompleteScreen
import analytics.screen.AnalyticsScreen.LenderDisbursementPaymentPendingScreen
import analytics.screen.AnalyticsScreen.LiveFarmerListScreen
import analytics.screen.AnalyticsScreen.OverdueFarmerListScreen
import analytics.screen.AnalyticsScreen.PendingFarmersListScreen
import analytics.screen.AnalyticsScreen.RejectFarmerReasonsScreen
import analytics.screen.AnalyticsScreen.RepaymentDepositEmiScreen
import analytics.screen.AnalyticsScreen.RepaymentFailureScreen
import analytics.screen.AnalyticsScreen.RepaymentFarmerListScreen
import analytics.screen.AnalyticsScreen.RepaymentSuccessScreen
import analytics.screen.AnalyticsScreen.SearchFarmersListScreen
import analytics.screen.AnalyticsScreen.SecurityAmountReceivedScreen
import analytics.screen.AnalyticsScreen.SecurityAmountSettledScreen

/**
 * Callers supply callbacks for finishing, refreshing, viewing transactions and starting a payment,
 * and these are forwarded to destinations rather than handled here.
 */
@Composable
fun CreditProgramSummaryNavigation(
    paymentSharedViewModel: PaymentSharedViewModel,
    finish: () -> Unit,
    flowType: String,
    refreshData: () -> Unit,
    onViewTransactionsClick: (String?, String?) -> Unit,
    onClickInitiatePayment: (String, Double?) -> Unit,
) {
    // Picks the first screen: "afl" or "notifications" open the pending-farmers list under its
    // flowtype route pattern, "frd" opens the repayment list, and any other value opens the
    // summary. The pending pattern must match the route registered for that destination below, or
    // the NavHost has no destination for its start route.
    val startDestination = when {
        flowType.isAflOrNotificationsFlow() -> {
            PendingFarmersListScreen.screen.buildRoutePattern("flowtype")
        }

        flowType == "frd" -> RepaymentFarmerListScreen.screen
        else -> CreditProgramSummaryScreen.screen
    }

    val navController = rememberNavController()

    // Created at this composable's level rather than inside one destination, so the repayment
    // list, deposit EMI and success destinations all receive the same instance.
    val repaymentFarmerListViewModel = hiltViewModel<RepaymentFarmerListViewModel>()

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        navBaseComposable(CreditProgramSummaryScreen.screen) {
            val viewModel: CreditProgramSummaryViewModel = hiltViewModel()
            // Registers a listener under the key "refresh_summary_screen" and reloads the summary
            // when it fires, so a screen further down the stack can request fresh data on return.
            navController.SetComposeResultListener("refresh_summary_screen") {
                viewModel.loadSummary()
            }
            // The trailing lambda receives disbursement args and opens the lender disbursement
            // details screen with them packed into a bundle by LenderDisbursementScreenArgs.
            CreditProgramSummaryScreen(navController, finish, viewModel) { args ->
                navController.navigateToRoute(
                    route = LenderDisbursementDetailsScreen.screen,
                    args = LenderDisbursementScreenArgs.getBundle(args),
                )
            }
        }

        navBaseComposable(LiveFarmerListScreen.screen) {
            LiveFarmerListRoute(onViewTransactionsClick, navController).renderLiveFarmerListScreen(it)
        }

        navBaseComposable(OverdueFarmerListScreen.screen) {
            OverdueFarmerListRoute(navController).renderOverdueFarmerListScreen(it)
        }

        navBaseComposable(LenderDisbursementDetailsScreen.screen) {
            LenderDisbursementRoute(navController).renderLenderDisbursementDetailsScreen(it)
        }

        navBaseComposable(LenderDisbursementPaymentPendingScreen.screen) {
            PaymentPendingRoute(navController).renderPaymentPendingDetailsScreen(it)
        }

        navBaseComposable(LenderDisbursementPaymentCompleteScreen.screen) {
            PaymentReceivedRoute(navController).renderPaymentReceivedDetailsScreen(it)
        }

        // Uses the same flowtype pattern as the start destination, and declares the flowtype
        // argument with the caller's flowType, which is also passed directly to the entry.
        navBaseComposable(
            route = PendingFarmersListScreen.screen.buildRoutePattern(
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
            PendingFarmerListEntry(navController, flowType, finish, refreshData)(it)
        }

        navBaseComposable(SearchFarmersListScreen.screen) {
            SearchFarmerListEntry(navController, refreshData)(it)
        }

        navBaseComposable(RejectFarmerReasonsScreen.screen) {
            RejectFarmerEntry(navController, refreshData)(it)
        }

        navBaseComposable(SecurityAmountReceivedScreen.screen) {
            // Reads the amount from the entry's arguments through SDScreenArgs; when the entry has
            // no arguments bundle or the args are null, the screen gets an empty amount string.
            SecurityReceivedScreen(
                amount = it.arguments?.let { bundle -> SDScreenArgs(bundle) }?.args ?: "",
                onBackPress = { navController.navigateUp() },
            )
        }

        navBaseComposable(SecurityAmountSettledScreen.screen) {
            // On this destination, system back pops one entry off the navigation stack.
            BackHandler(onBack = { navController.navigateUp() })
            SecuritySettledDestination(navController)(it)
        }

        navBaseComposable(IncentiveEarnedScreen.screen) {
            IncentiveEarnedDestination(navController)(it)
        }

        navBaseComposable(RepaymentFarmerListScreen.screen) {
            // Besides the shared view model, this destination also receives startDestination and
            // finish from the enclosing function.
            FarmerRepaymentDetailDestination(
                repaymentFarmerListViewModel,
                onViewTransactionsClick,
                navController,
                startDestination,
                finish,
            )(it)
        }

        navBaseComposable(RepaymentDepositEmiScreen.screen) {
            RepaymentDepositEmiDestination(
                onClickInitiatePayment,
                navController,
                repaymentFarmerListViewModel,
                paymentSharedViewModel,
            )(it)
        }

        navBaseComposable(RepaymentSuccessScreen.screen) {
            RepaymentSuccessRoute(repaymentFarmerListViewModel, navController).renderRepaymentSuccessScreen(it)
        }

        navBaseComposable(RepaymentFailureScreen.screen) {
            RepaymentFailureRoute(navController).renderRepaymentFailureScreen(it)
        }
    }
}

/**
 * Matches only the exact, case-sensitive strings "afl" and "notifications"; for example "AFL"
 * returns false and falls through to the later branches of the start-screen choice.
 */
internal fun String.isAflOrNotificationsFlow(): Boolean =
    listOf("afl", "notifications").contains(this)

internal fun NavController.navigateToFrdFlow() {
    // Pops entries above the repayment list and keeps the list itself, because inclusive is false;
    // if that route is not on the back stack, nothing is popped, and the returned Boolean is
    // ignored.
    popBackStack(RepaymentFarmerListScreen.screen, false)
}

internal fun NavController.navigateToSimpleScreen() {
    // Opens the repayment failure screen with an empty argument bundle.
    navigateToRoute(RepaymentFailureScreen.screen, bundleOf())
}

internal fun NavController.navigateToSdScreen(securityDepositAmount: Double) {
    // Sends the amount to the success screen as a string through SDScreenArgs; for example 1500.0
    // becomes "1500.0", because Double.toString keeps the decimal part.
    navigateToRoute(
        route = RepaymentSuccessScreen.screen,
        args = SDScreenArgs.getBundle(securityDepositAmount.toString())
    )
}

internal fun NavController.navigateToDepositEmiScreen(
    farmerListViewData: RepaymentFarmerListViewData,
) {
    // Packs the selected farmer's view data into a bundle with DepositEmiScreenArgs; the deposit
    // EMI destination also receives the shared repayment view model.
    navigateToRoute(
        route = RepaymentDepositEmiScreen.screen,
        args = DepositEmiScreenArgs.getBundle(farmerListViewData),
    )
}
