/*
 * Builds a three-destination navigation graph: its start destination takes a "farmer_id" argument
 * that defaults to farmerId and shows BelviRaScreen, and two verified-detail screens each pop back
 * when dismissed. The same remembered controller is handed to BelviRaScreen and used by both
 * verified screens. The caller's callbacks are wrapped so the screen's click handlers can start
 * proof submission or finish.
 */
package com.pellavio.app.brilelor2.belvira.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.kyc.screen.KycStatusRoute
import com.pellavio.app.brilelor2.compose.utils.buildNavArgument
import com.pellavio.app.brilelor2.compose.utils.buildRoutePattern
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaUIState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.BankDetailsVerifiedScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.IdentityProofVerifiedScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.BelviRaScreen
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel

@Composable
fun BelviRaNavigation(
    name: String?,
    number: String?,
    farmerId: Long?,
    startIdentificationProofSubmission: () -> Unit,
    startBankDetailsProofSubmission: () -> Unit,
    finish: () -> Unit
) {

    // Remembered so the controller and its back stack survive recomposition.
    val navController: NavHostController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = KycStatusRoute.BelviRa.screen.buildRoutePattern("farmer_id"),
    ) {

        navBaseComposable(
            route = KycStatusRoute.BelviRa.screen.buildRoutePattern("farmer_id"),
            arguments = listOf(buildNavArgument("farmer_id", defaultValue = farmerId)),
        ) {

            // Scoped to this back-stack entry by Hilt.
            val viewModel = hiltViewModel<BelviRaViewModel>()
            // Keyed on the callback so the lambda is rebuilt only when the caller passes a new
            // one; the UI state argument is ignored.
            val onPhotoIdClick = remember(startIdentificationProofSubmission) { { _: BelviRaUIState -> startIdentificationProofSubmission() } }
            val onBankDetailsClick = remember(startBankDetailsProofSubmission) { { _: BelviRaUIState -> startBankDetailsProofSubmission() } }

            BelviRaScreen(
                navController, name, number,
                viewModel = viewModel,
                onClickPhotoIdVerification = onPhotoIdClick,
                onClickBankDetailsVerification = onBankDetailsClick,
                onBackPress = finish
            )
        }

        navBaseComposable(
            route = KycStatusRoute.IdentityProofVerified.screen,
        ) {
            IdentityProofVerifiedScreen(
                navigateBack = { navController.popBackStack() },
                name = name.orEmpty(), number = number.orEmpty()
            )
        }

        navBaseComposable(
            route = KycStatusRoute.BankDetailsVerified.screen,
        ) {
            BankDetailsVerifiedScreen(
                navigateBack = { navController.popBackStack() },
                name = name.orEmpty()
            )
        }
    }
}
