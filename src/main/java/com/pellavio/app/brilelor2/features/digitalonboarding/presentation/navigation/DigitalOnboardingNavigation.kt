package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.brilelor.androidbase.helper.isNotNull
import com.brilelor.autopay.presentation.activity.AutoPayActivity
import com.brilelor.autopay.presentation.navigation.navigateTo
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.extensions.withOptionalArgsPath
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.GenericScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.OnboardingDashboardScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.SecurityDepositScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PaymentResultViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel
import app.onboarding.ScreenRoute

@Composable
fun DigitalOnboardingNavigation(
    finish: () -> Unit,
    phoneNumber: String,
    fromLogin: Boolean,
    isExistingBrilelorPartner: Boolean,
    navController: NavHostController,
    paymentSharedViewModel: PaymentSharedViewModel,
    deepLink: String? = null,
    arguments: Bundle? = null,
    onClickInitiatePayment: (orderId: String, depositAmount: Double?) -> Unit,
) {
    BaseComposable {
        // A deep link picks the start screen by its prefix; otherwise the dashboard opens.
        val startDestination =
            if (deepLink.isNotNull() && deepLink.startsWith("sd")) ScreenRoute.SecurityDeposit.getScreen()
            else if (deepLink.isNotNull() && deepLink.startsWith("cli")) ScreenRoute.CreditLimit.getScreen()
            else if (deepLink.isNotNull() && deepLink.startsWith("gd")) ScreenRoute.GenericScreen.getScreen()
                else ScreenRoute.OnboardingDashboard.getScreen().withOptionalArgsPath(
                    "phone_number",
                    "FROM_LOGIN",
                    "existing_brilelor_partner",
                )
        NavHost(
            navController = navController,
            startDestination = startDestination,
        ) {
            // This route string must match the dashboard start destination built above, or a
            // launch without a deep link finds no destination.
            composable(
                route = ScreenRoute.OnboardingDashboard.getScreen().withOptionalArgsPath(
                    "phone_number",
                    "FROM_LOGIN",
                    "existing_brilelor_partner",
                ),
                arguments = listOf(
                    navArgument("phone_number") {
                        // Defaults come from the caller, so the dashboard gets values even when
                        // the route carries no query arguments.
                        type = NavType.StringType
                        defaultValue = phoneNumber
                    },
                    navArgument("FROM_LOGIN") {
                        type = NavType.BoolType
                        defaultValue = fromLogin
                    },
                    navArgument("existing_brilelor_partner") {
                        type = NavType.BoolType
                        defaultValue = isExistingBrilelorPartner
                    },
                )
            ) {
                val context = LocalContext.current
                // Back from the dashboard opens the home activity; if no activity is found in the
                // context, nothing happens.
                val onNavigateToHomeScreen: () -> Unit = {
                    getActivity(context)?.apply {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
                // The auto pay screen opens as a separate activity on top, and this one stays in
                // place.
                val navigateToAutoPay: () -> Unit = {
                    getActivity(context)?.apply {
                        startActivity(Intent(this, AutoPayActivity::class.java))
                    }
                }
                OnboardingDashboardScreen(
                    navController = navController,
                    onBackPressed = onNavigateToHomeScreen,
                    onClickAutoPayDashboard = navigateToAutoPay
                )
            }
            composable(route = ScreenRoute.GenericScreen.getScreen()) {
                // The activity-level arguments bundle goes to the view model, not this
                // destination's route arguments; this runs on each recomposition of the
                // destination.
                val viewModel = hiltViewModel<GenericViewModel>().apply {
                    this.setArgument(arguments)
                }
                GenericScreen(
                    onBackPressed = {
                        if (startDestination == ScreenRoute.GenericScreen.getScreen())
                            finish()
                        else
                            navController.popBackStack()
                    }, navController = navController, viewModel = viewModel
                )
            }
            composable(route = ScreenRoute.SecurityDeposit.getScreen()) {
                val viewModel = hiltViewModel<SecurityDepositViewModel>()
                val onBackPressed: () -> Unit = {
                    if (startDestination == ScreenRoute.SecurityDeposit.getScreen())
                        finish()
                    else
                        navController.popBackStack()
                }
                // Keyed on Unit, so collection starts once when this destination enters
                // composition and is cancelled when it leaves; every payment state emitted
                // meanwhile reaches the deposit view model.
                LaunchedEffect(Unit) {
                    paymentSharedViewModel.paymentState.collect { value ->
                        viewModel.processPgPaymentState(value)
                    }
                }
                SecurityDepositScreen(
                    onBackPressed = onBackPressed,
                    navController = navController,
                    viewModel = viewModel,
                    onClickInitiatePayment = onClickInitiatePayment
                )
            }
        }
    }
}

/**
 * Only RESULT_OK is forwarded; cancelled or other results are dropped, and a missing extra reaches
 * the callback as null.
 */
@Composable
private fun getResultLauncher(
    onPaymentResult: (PaymentResultViewData?) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onPaymentResult(
                result.data?.getParcelableExtra(
                    "paymentResultViewData"
                )
            )
        }
    }
}

fun navigateToDigitalOnboarding(
    navController: NavHostController,
    phoneNumber: String,
    fromLogin: Boolean,
    isExistingBrilelorPartner: Boolean,
) {
    // These keys must stay equal to the dashboard route's argument names, or the destination falls
    // back to its defaults.
    val bundle = bundleOf(
        "phone_number" to phoneNumber,
        "FROM_LOGIN" to fromLogin,
        "existing_brilelor_partner" to isExistingBrilelorPartner,
    )
    navController.navigateTo(
        ScreenRoute.OnboardingDashboard.getScreen(),
        bundle
    )
}
