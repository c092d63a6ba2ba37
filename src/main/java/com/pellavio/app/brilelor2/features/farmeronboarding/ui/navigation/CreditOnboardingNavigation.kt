/*
 * Runs a farmer credit onboarding flow inside one Compose NavHost, starting at either a farmer
 * search list or a farmer detail hub. The detail hub opens step screens through the navigateTo
 * helpers below. Each helper puts the farmer under the "farmerInfo" bundle key, and each
 * destination reads it back from its back stack entry. The step screens chain forward as phone
 * number, basic details, PAN scan, Aadhaar scan, land detail and auto pay. Back from any step
 * screen rebuilds the detail hub with the farmer that step returns. Back from the detail or e-sign
 * screen either calls finish or navigates up, depending on the start destination.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.navigation

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilelor.autopay.presentation.navigation.navigateTo
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.NonFinanceFarmerList
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingBasicDetailsScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingEsignWebviewScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepAutoPayScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepLandDetailScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPAadhaarScanScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPanScanScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPhoneNumberScreen
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepsScreen
import app.farmer.state.FarmerInfoArgs
import app.farmer.state.OnboardingStepArgs
import onboardingroutes.FarmerOnboardingRoutes

/**
 * Hosts the whole flow; finish is the only way this composable hands control back to its caller.
 */
@Composable
fun CreditOnboardingNavigation(
    flowType: String,
    farmerInfo: FarmerInfo? = null,
    finish: () -> Unit
) {
    // For example, flowType "farmerDetail" with a farmer whose number is non-empty starts at the
    // detail hub. The same flowType with a null farmer or an empty number starts at search, and so
    // does any other flowType.
    val startDestination = when {
        flowType == "farmerDetail" && !farmerInfo?.number.isNullOrEmpty() -> {
            FarmerOnboardingRoutes.FarmerDetailRoute.route
        }

        else -> FarmerOnboardingRoutes.FarmerSearchRoute.route
    }

    // Remembered so the back stack survives recomposition; every route lambda and helper below
    // drives this same controller.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination, builder = {
        navBaseComposable(FarmerOnboardingRoutes.FarmerSearchRoute.route) {
            // Tapping a farmer passes that farmer to the detail hub, while adding a farmer passes
            // none and relies on the helper's null default.
            NonFinanceFarmerList(
                onFarmerClick = { farmerInfo -> navigateToFarmerDetail(navController, farmerInfo) },
                onAddFarmerClick = { navigateToFarmerDetail(navController) },
                onBackPress = { finish() }
            )
        }

        navBaseComposable(FarmerOnboardingRoutes.FarmerDetailRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // When the entry's arguments yield no farmer, the farmerInfo given to this composable
            // is used. This covers the case where the flow starts here without a bundle.
            OnBoardingStepsScreen(
                farmerInfo = args?.farmerInfo ?: farmerInfo,
                openPhoneNumberScreen = { navigateToPhoneNumber(navController, it) },
                openBasicDetailScreen = { navigateToBasicDetails(navController, it) },
                openPanScanScreen = { navigateToPanScan(navController, it) },
                openAadhaarScanScreen = { navigateToAadhaarScan(navController, it) },
                openLandDetailScreen = { navigateToLandDetail(navController, it) },
                openAutoPayScreen = { farmer, creditLimitAmount ->
                    navigateToAutoPay(navController, farmer, creditLimitAmount)
                },
                navigateToWebviewScreen = { navigateToEsignWebview(navController, args?.farmerInfo ?: farmerInfo) },
                onBackPress = {
                    navController.finishOrNavigateUp(backStackEntry, startDestination, finish)
                }
            )
        }

        navBaseComposable(FarmerOnboardingRoutes.EsignWebviewRoute.route) { backStackEntry ->
            OnBoardingEsignWebviewScreen(
                onBackPress = {
                    navController.finishOrNavigateUp(backStackEntry, startDestination, finish)
                }
            )
        }

        navBaseComposable(FarmerOnboardingRoutes.PhoneNumberRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // Every step screen reports a farmer on back. resetToFarmerDetail reopens the hub with
            // that farmer rather than simply popping to the old hub entry.
            OnBoardingStepPhoneNumberScreen(
                farmerInfo = args?.farmerInfo,
                openBasicDetailScreen = {
                    navigateToBasicDetails(navController, it)
                }, onBackPress = { navController.resetToFarmerDetail(it) })
        }

        navBaseComposable(FarmerOnboardingRoutes.AadhaarScanRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // Aadhaar scan is reached from PAN scan and from the hub, and continues to land
            // detail.
            OnBoardingStepPAadhaarScanScreen(
                farmerInfo = args?.farmerInfo,
                openLandDetailScreen = { navigateToLandDetail(navController, it) },
                onBackPress = { navController.resetToFarmerDetail(it) })
        }

        navBaseComposable(FarmerOnboardingRoutes.PanScanRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // The forward callback is spelled "Aadhar" here, while the route and helper use
            // "Aadhaar".
            OnBoardingStepPanScanScreen(
                farmerInfo = args?.farmerInfo,
                openAadharScanScreen = { navigateToAadhaarScan(navController, it) },
                onBackPress = { navController.resetToFarmerDetail(it) })
        }

        navBaseComposable(FarmerOnboardingRoutes.LandDetailRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // This callback gives the amount first and the farmer second, the reverse of the hub's
            // openAutoPayScreen and of navigateToAutoPay's parameters. Keep the mapping when
            // changing either side.
            OnBoardingStepLandDetailScreen(
                farmerInfo = args?.farmerInfo,
                openAutoPayScreen = { creditLimitAmount, farmer -> navigateToAutoPay(navController, farmer, creditLimitAmount) },
                onBackPress = { navController.resetToFarmerDetail(it) })
        }

        navBaseComposable(FarmerOnboardingRoutes.BasicDetailsRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::OnboardingStepArgs)
            // Basic details sits between phone number and PAN scan in the forward chain.
            OnBoardingBasicDetailsScreen(
                farmerInfo = args?.farmerInfo, openPanScanScreen = {
                    navigateToPanScan(navController, it)
                }, onBackPress = { navController.resetToFarmerDetail(it) }
            )
        }

        navBaseComposable(FarmerOnboardingRoutes.AutoPayRoute.route) { backStackEntry ->
            val args = backStackEntry.arguments?.let(::FarmerInfoArgs)
            // Reads through FarmerInfoArgs because this bundle also carries creditLimitAmount. A
            // missing amount becomes an empty string, so the screen always gets a non-null value.
            OnBoardingStepAutoPayScreen(
                farmerInfo = args?.farmerInfo,
                creditLimitAmount = args?.creditLimitAmount ?: "",
                onBackPress = { navController.resetToFarmerDetail(it) }
            )
        }

    })
}

// Drops the farmer detail screen from the back stack and opens it again with the given farmer.
private fun NavController.resetToFarmerDetail(farmerInfo: FarmerInfo?) {
    // The route string is used both to pop and to push, so both steps target the same destination.
    val destination = FarmerOnboardingRoutes.FarmerDetailRoute
    // Inclusive pop removes the old hub and every step screen above it. Pushing first would leave
    // the stale hub and the steps underneath the new one.
    popBackStack(destination.route, true)
    // The new hub entry carries the farmer the step screen reported, so the hub reads it through
    // its own arguments.
    navigateTo(destination.route, bundleOf("farmerInfo" to farmerInfo))
}

// Leaves the flow when the entry is the start destination, otherwise goes back one screen.
private fun NavHostController.finishOrNavigateUp(
    backStackEntry: NavBackStackEntry,
    startDestination: String,
    finish: () -> Unit
) {
    // Compares route strings. When the flow started at the detail hub, back there ends the flow.
    // When it started at search, back from the hub returns to the search list.
    if (startDestination == backStackEntry.destination.route) finish() else navigateUp()
}

/**
 * Like every helper here, this only builds the route and bundle; the call to navigateTo does the
 * push.
 */
fun navigateToAadhaarScan(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.AadhaarScanRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}

/**
 * This is the only route that adds "creditLimitAmount" next to "farmerInfo". Its destination reads
 * them through FarmerInfoArgs instead of OnboardingStepArgs.
 */
fun navigateToAutoPay(navController: NavController, farmer: FarmerInfo?, creditLimitAmount: String) {
    navController.navigateTo(
        FarmerOnboardingRoutes.AutoPayRoute.route,
        bundleOf(
            "farmerInfo" to farmer,
            "creditLimitAmount" to creditLimitAmount
        )
    )
}

/**
 * Called from both the hub and the Aadhaar scan step, so land detail can be entered mid-chain or
 * directly.
 */
fun navigateToLandDetail(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.LandDetailRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}

/**
 * Reached from the hub and from the phone number step.
 */
fun navigateToBasicDetails(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.BasicDetailsRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}

/**
 * The null default serves the "add farmer" path, which leaves the hub to fall back on the
 * composable's own farmerInfo.
 */
fun navigateToFarmerDetail(navController: NavController, farmerInfo: FarmerInfo? = null) {
    navController.navigateTo(
        FarmerOnboardingRoutes.FarmerDetailRoute.route,
        bundleOf("farmerInfo" to farmerInfo)
    )
}

/**
 * Reached from the hub and from the basic details step.
 */
fun navigateToPanScan(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.PanScanRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}

/**
 * Only the hub opens the phone number step; no other screen links to it.
 */
fun navigateToPhoneNumber(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.PhoneNumberRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}

/**
 * The hub passes the same farmer it shows, from its arguments or else from the composable
 * parameter.
 */
fun navigateToEsignWebview(navController: NavController, farmer: FarmerInfo?) {
    navController.navigateTo(
        FarmerOnboardingRoutes.EsignWebviewRoute.route,
        bundleOf("farmerInfo" to farmer)
    )
}
