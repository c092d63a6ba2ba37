/*
 * Builds the navigation graph for a scheme flow. It has a main screen that starts payments, plus
 * success, pending, failure and terms-and-conditions screens reached from it. Payment outcomes
 * come from the main screen as callbacks and go to one of two private helpers, one taking a status
 * object and one taking a pair of flags; each helper pushes a result screen with the amount as a
 * string argument. The success screen reports back by writing a "payment_success" flag into the
 * previous entry's saved state, which the main destination reads and clears when it next composes.
 * Other outward navigation is handed to the lambdas passed in.
 */
package com.solrotec.presentation.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.firebase.FirebaseUtils
import app.format.PaymentUiState
import com.solrotec.presentation.extensions.navBaseComposable
import com.solrotec.presentation.extensions.navigateSafely
import com.solrotec.presentation.paymentfailure.SchemePaymentFailureScreen
import com.solrotec.presentation.paymentpending.SchemePaymentPendingScreen
import com.solrotec.presentation.paymentsuccess.SchemePaymentSuccessScreen
import com.solrotec.presentation.garvidor.GarviDorViewModel
import com.solrotec.presentation.garvidor.ui.GarviDorScreen
import com.solrotec.presentation.garvidor.ui.components.TermAndConditionWebView
import java.math.BigDecimal

@Composable
fun GarviDorNavigation(
    viewModel: GarviDorViewModel,
    schemeId: String,
    onOverduePayClick: (BigDecimal) -> Unit,
    startPayment: (amount: BigDecimal, merchantTxnId: String, message: String) -> Unit,
    showToast: (String) -> Unit,
    finishActivity: () -> Unit,
    firebaseUtils: FirebaseUtils,
    onSessionExpired: () -> Unit,
    navigateToProductList: (schemeId: String, schemeName: String?) -> Unit,
    navigateToLedger: () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    navigateToAccountDetails: () -> Unit,
    navigateToOfflinePaymentDetail: (bookingId: String) -> Unit,
    bundle: Bundle?,
    changeScheme: (String?) -> Unit,
) {
    // The controller is remembered across recompositions so the back stack survives them, and
    // every lambda below captures this same instance.
    val navController = rememberNavController()
    // The start destination and the first registered route are built with the same
    // withArgs("scheme_id") expression; changing one without the other would leave the start
    // destination matching no route.
    NavHost(
        navController = navController,
        startDestination =
            Screen.AbsGarviDor.screen
                .withArgs("scheme_id"),
    ) {
        navBaseComposable(
            route =
                Screen.AbsGarviDor.screen.withArgs(
                    "scheme_id",
                ),
            arguments =
                listOf(
                    navArgument("scheme_id") {
                        type = NavType.StringType
                        // The default supplies schemeId whenever the route carries no value for
                        // this argument, and nullable = false means the argument can never be
                        // null.
                        defaultValue = schemeId
                        nullable = false
                    },
                ),
            firebaseUtils = firebaseUtils,
        ) { backStackEntry ->
            viewModel.setUtmParams(bundle)

            // Consume the success flag set by the payment success screen
            val success = backStackEntry.savedStateHandle.get<Boolean>("payment_success")

            // takeIf passes only a true flag, so a false or absent value does nothing. The key is
            // removed before dismissing so the dialog is dismissed once per return from the
            // success screen, not on every recomposition.
            success?.takeIf { it }?.let {
                backStackEntry.savedStateHandle.remove<Boolean>("payment_success")
                viewModel.dismissSuccessDialog()
            }

            // Two result callbacks lead to different helpers: the flag-based callback goes to
            // handleAmountResult and the status-object callback goes to handlePaymentStatus. The
            // terms link is passed under "web_content", the key the terms destination reads.
            GarviDorScreen(
                viewModel = viewModel,
                onOverduePayClick = onOverduePayClick,
                startPayment = startPayment,
                navigateToPaymentStatusPage = { isPayment, hasPayment, message, amount ->
                    handleAmountResult(
                        isPayment,
                        hasPayment,
                        navController,
                        amount,
                        message,
                        showToast,
                    )
                },
                navigateToPGPaymentStatusPage = { status ->
                    handlePaymentStatus(status, navController, showToast, navigateToOfflinePaymentDetail)
                },
                onClickOfTAndC = { tncUrl ->
                    viewModel.logTncClicked()
                    navController.navigateSafely(
                        Screen.SchemeTermsAndConditionScreen.screen,
                        bundleOf("web_content" to tncUrl),
                    )
                },
                onBackPress = finishActivity,
                onSessionExpired = onSessionExpired,
                navigateToProductList = navigateToProductList,
                navigateToLedger = navigateToLedger,
                navigateToProductDetail = navigateToProductDetail,
                navigateToAccountDetails = navigateToAccountDetails,
                changeScheme = changeScheme,
            )
        }

        // A missing key yields the "" default, and the elvis also covers a null arguments bundle,
        // so amount is never null.
        navBaseComposable(
            route = Screen.SchemeSuccessPaymentScreen.screen,
            firebaseUtils = firebaseUtils,
        ) { backStackEntry ->

            val amount = backStackEntry.arguments?.getString("amount", "") ?: ""
            // The flag is written before popping because previousBackStackEntry is read at call
            // time. While this screen is on top, that is the entry below it, which is the main
            // screen when success was pushed from there.
            SchemePaymentSuccessScreen(
                amount = amount,
                firebaseUtils = firebaseUtils,
                onBackPress = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("payment_success", true)
                    navController.popBackStack()
                },
            )
        }

        navBaseComposable(
            route = Screen.SchemePendingPaymentScreen.screen,
            firebaseUtils = firebaseUtils,
        ) { backStackEntry ->
            val amount = backStackEntry.arguments?.getString("amount", "") ?: ""
            // Popping back here sets no flag, so the main screen does not call
            // dismissSuccessDialog on return.
            SchemePaymentPendingScreen(
                amount = amount,
                firebaseUtils = firebaseUtils,
                onClickCheckSchemeDetails = { navController.popBackStack() },
            )
        }

        navBaseComposable(
            route = Screen.SchemeFailurePaymentScreen.screen,
            firebaseUtils = firebaseUtils,
        ) {
            // Both helpers pass an "amount" argument to this route, but this destination does not
            // read it.
            SchemePaymentFailureScreen(
                firebaseUtils = firebaseUtils,
                onClickCheckSchemeDetails = { navController.popBackStack() },
            )
        }

        navBaseComposable(
            route = Screen.SchemeTermsAndConditionScreen.screen,
            firebaseUtils = firebaseUtils,
        ) { backStackEntry ->
            val webLink = backStackEntry.arguments?.getString("web_content", "") ?: ""
            // The trailing lambda is the close action and returns to the previous screen.
            TermAndConditionWebView(content = webLink) {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Routes a structured transaction result. A Success whose isOfflinePayment is exactly true (null
 * counts as not offline) leaves this graph through the outer callback, with a null bookingOrderId
 * sent as "". Any other Success opens the success screen. Failed shows a toast only for a
 * non-blank message and then opens the failure screen. Pending opens the pending screen without a
 * toast.
 */
private fun handlePaymentStatus(
    status: PaymentUiState.TransactionResult,
    navController: NavHostController,
    showToast: (String) -> Unit,
    navigateToOfflinePaymentDetail: (String) -> Unit,
) {
    when (status) {
        is PaymentUiState.TransactionResult.Success -> {
            if (status.isOfflinePayment == true) {
                navigateToOfflinePaymentDetail(status.bookingOrderId.orEmpty())
            } else {
                navController.navigateSafely(
                    route = Screen.SchemeSuccessPaymentScreen.screen,
                    args = bundleOf("amount" to status.lastTxnAmount.toString()),
                )
            }
        }

        is PaymentUiState.TransactionResult.Failed -> {
            if (status.message.isNotBlank()) {
                showToast(status.message)
            }
            navController.navigateSafely(
                route = Screen.SchemeFailurePaymentScreen.screen,
                args = bundleOf("amount" to status.lastTxnAmount.toString()),
            )
        }

        is PaymentUiState.TransactionResult.Pending -> {
            navController.navigateSafely(
                route = Screen.SchemePendingPaymentScreen.screen,
                args = bundleOf("amount" to status.lastTxnAmount.toString()),
            )
        }
    }
}

/**
 * Routes a result given as two flags plus an optional message, showing a toast only on the pending
 * path.
 */
private fun handleAmountResult(
    isPayment: Boolean,
    hasPayment: Boolean,
    navController: NavHostController,
    amount: BigDecimal?,
    message: String,
    showToast: (String) -> Unit,
) {
    // Branches are tried in order, and only hasPayment = true reaches success or failure. For
    // example, isPayment=true with hasPayment=true goes to success, false with true goes to
    // failure, and true with false falls through to the pending branch.
    when {
        isPayment && hasPayment -> {
            navController.navigateSafely(
                route = Screen.SchemeSuccessPaymentScreen.screen,
                args = bundleOf("amount" to amount.toString()),
            )
        }

        isPayment.not() && hasPayment -> {
            navController.navigateSafely(
                route = Screen.SchemeFailurePaymentScreen.screen,
                args = bundleOf("amount" to amount.toString()),
            )
        }

        else -> {
            // Pending payment
            if (message.isNotBlank()) {
                // A blank message is skipped so no empty toast appears, and navigation to pending
                // happens either way.
                showToast(message)
            }
            navController.navigateSafely(
                route = Screen.SchemePendingPaymentScreen.screen,
                args = bundleOf("amount" to amount.toString()),
            )
        }
    }
}
