package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.brilelor.androidbase.helper.isNotNull
import com.brilelor.autopay.presentation.navigation.navigateTo
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.extensions.withOptionalArgsPath
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PaymentResultViewData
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
            if (deepLink.isNotNull() && deepLink.startsWith("sd")) ScreenRoute.SecurityDeposit.screen
            else if (deepLink.isNotNull() && deepLink.startsWith("cli")) ScreenRoute.CreditLimit.screen
            else if (deepLink.isNotNull() && deepLink.startsWith("gd")) ScreenRoute.GenericScreen.screen
                else ScreenRoute.OnboardingDashboard.screen.withOptionalArgsPath(
                    "phone_number",
                    "FROM_LOGIN",
                    "existing_brilelor_partner",
                )
        NavHost(
            navController = navController,
            startDestination = startDestination,
        ) {
            // Every document row of the dashboard and every deep link start has its route here.
            DigitalOnboardingNavGraph(
                phoneNumber = phoneNumber,
                fromLogin = fromLogin,
                isExistingBrilelorPartner = isExistingBrilelorPartner,
                navController = navController,
                finish = finish,
                arguments = arguments,
                startDestination = startDestination,
                onClickInitiatePayment = onClickInitiatePayment,
                paymentSharedViewModel = paymentSharedViewModel,
            )
        }
    }
}

/**
 * Only RESULT_OK is forwarded; cancelled or other results are dropped, and a missing extra reaches
 * the callback as null.
 */
@Composable
internal fun rememberResultLauncher(
    onResult: (PaymentResultViewData?) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    return rememberLauncherForActivityResult(
        contract = StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onResult(
                result.data?.getParcelableExtra(
                    "paymentResultViewData"
                )
            )
        }
    }
}

fun navigateToDigitalOnboarding(
    navController: NavController,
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
        ScreenRoute.OnboardingDashboard.screen,
        bundle
    )
}
