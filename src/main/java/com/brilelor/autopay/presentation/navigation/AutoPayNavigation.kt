/*
 * Builds the autopay flow as a Compose navigation graph that starts at the setup screen and links
 * it to the intermediate, success and failure screens. Setup hands its request to the intermediate
 * screen. That screen picks success or failure from the request status, and failure can send the
 * user back to setup with the UPI id they entered. Each forward step calls refreshMandate and pops
 * the current entry before navigating, so the previous screen is not kept below the new one.
 * Screen names are reported through firebaseScreenLogger with null arguments.
 */
package com.brilelor.autopay.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilelor.autopay.presentation.intermediate.AutoPayIntermediateScreen
import com.brilelor.autopay.presentation.setup.AutoPaySetupScreen
import com.brilelor.autopay.presentation.status.AutoPayFailureScreen
import com.brilelor.autopay.presentation.status.AutoPaySuccessScreen
import com.brilelor.autopay.presentation.utils.booleanNavArgument
import com.brilelor.autopay.presentation.utils.navBaseComposable
import com.brilelor.autopay.presentation.utils.stringNavArgument

/**
 * The incoming values seed the setup route's argument defaults, and finishActivity ends the flow
 * from back presses and the success screen.
 */
@Composable
internal fun AutoPayNavigation(
    finishActivity: () -> Unit,
    authId: String,
    upiId: String,
    toolbarTitle: String,
    forSelf: Boolean,
    fromFarmerDetails: Boolean,
    firebaseScreenLogger: (screen: String, args: Map<String, Any>?) -> Unit,
    refreshMandate: () -> Unit
) {
    // Remembered so the same controller survives recomposition; every navigation callback below
    // captures it.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = AutoPayScreen.AutoPaySetupScreen.screen
    ) {
        // Each argument defaults to the value passed in, so the first launch needs no bundle, and
        // any argument missing from a later bundle falls back to these values.
        navBaseComposable(
            route = AutoPayScreen.AutoPaySetupScreen.screen,
            arguments = listOf(
                stringNavArgument("authId", default = authId),
                stringNavArgument("upiId", default = upiId),
                booleanNavArgument("forSelf", default = forSelf)
            ),
            logScreenName = { _, screen -> firebaseScreenLogger(screen, null) },
            content = {
                AutoPaySetupScreen(
                    onBackPress = finishActivity,
                    fromFarmerDetails = fromFarmerDetails,
                    navigateToSuccessScreen = { intermediateScreenRequest ->
                        refreshMandate()
                        navController.popBackStack()
                        navController.navigateTo(
                            route = AutoPayScreen.IntermediateScreen.screen,
                            args = bundleOf(
                                "intermediateScreenRequest" to intermediateScreenRequest,
                                "fromFarmerDetails" to fromFarmerDetails
                            )
                        )
                    }
                )
            }
        )

        // No arguments are declared here, so intermediateScreenRequest and fromFarmerDetails reach
        // this destination only through the bundle given to navigateTo.
        navBaseComposable(
            route = AutoPayScreen.IntermediateScreen.screen,
            logScreenName = { _, screen -> firebaseScreenLogger(screen, null) },
            content = {
                AutoPayIntermediateScreen(
                    onBackPress = finishActivity,
                    toolbarTitle = toolbarTitle,
                    navigateToAutoPayResultScreen = { statusScreenRequest ->
                        refreshMandate()
                        navController.popBackStack()
                        val screen =
                            if (statusScreenRequest.status) {
                                // A true status selects this route, and any false status selects
                                // the failure route; both receive the request under the same key.
                                AutoPayScreen.MandateSuccessScreen.screen
                            } else {
                                AutoPayScreen.MandateFailureScreen.screen
                            }
                        navController.navigateTo(
                            route = screen,
                            args = bundleOf(
                                "statusScreenRequest" to statusScreenRequest
                            )
                        )
                    }
                )
            }
        )

        // The only action here closes the activity, so no path leads back into the flow.
        navBaseComposable(
            route = AutoPayScreen.MandateSuccessScreen.screen,
            logScreenName = { _, screen -> firebaseScreenLogger(screen, null) },
            content = {
                AutoPaySuccessScreen { finishActivity.invoke() }
            }
        )

        navBaseComposable(
            route = AutoPayScreen.MandateFailureScreen.screen,
            logScreenName = { _, screen -> firebaseScreenLogger(screen, null) },
            content = {
                AutoPayFailureScreen { upiIdEntered ->
                    navController.popBackStack()
                    // Only upiId is supplied, so authId and forSelf take the defaults declared on
                    // the setup route.
                    navController.navigateTo(
                        route = AutoPayScreen.AutoPaySetupScreen.screen,
                        args = bundleOf("upiId" to upiIdEntered)
                    )
                }
            }
        )
    }
}
