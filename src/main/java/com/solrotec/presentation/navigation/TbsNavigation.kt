/*
 * Hosts a two-destination Compose navigation graph for the scheme detail flow. The detail screen
 * receives scheme_id, and a terms-and-conditions click pushes the terms screen with the clicked
 * content under "web_content", then records a secondary click on the view model. The terms screen
 * reads that value and shows it in a web view. Back presses, product-list navigation, ledger
 * navigation and session expiry go to caller-supplied callbacks rather than to routes in this
 * graph.
 */
package com.solrotec.presentation.navigation

import app.firebase.FirebaseUtils
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.solrotec.presentation.extensions.navBaseComposable
import com.solrotec.presentation.extensions.navigateSafely
import com.solrotec.presentation.garvidor.ui.components.TermAndConditionWebView
import com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel
import com.solrotec.presentation.tbsschemedetail.ui.TbsGarviDorScreen

@Composable
fun TbsNavigation(
    schemeId: String,
    viewModel: TbsGarviDorViewModel,
    finishActivity: () -> Unit,
    firebaseUtils: FirebaseUtils,
    onSessionExpired: () -> Unit,
    navigateToTbsProductList : (variantIds: String, schemeId: String, schemeName: String) -> Unit,
    navigateToLedger : () -> Unit
) {
    // The controller is remembered across recompositions, so its back stack persists, and both
    // destinations navigate through it.
    val navController = rememberNavController()

    // The start destination must equal the detail route pattern exactly
    // ("tbs_scheme_detail/{scheme_id}") so that it resolves to that destination.
    NavHost(
        navController = navController,
        startDestination = Screen.TbsGarviDorScreen.screen.withArgs("scheme_id")
    ) {
        navBaseComposable(
            route = Screen.TbsGarviDorScreen.screen.withArgs("scheme_id"),
            arguments = listOf(
                navArgument("scheme_id") {
                    type = NavType.StringType
                    // The start route is opened with no concrete scheme_id, so this default is
                    // what hands the caller's schemeId to the screen.
                    defaultValue = schemeId
                    nullable = false
                }
            ), firebaseUtils = firebaseUtils
        ) {
            TbsGarviDorScreen(
                viewModel = viewModel,
                onBackPress = finishActivity,
                navigateToProductList = navigateToTbsProductList,
                onSessionExpired = onSessionExpired,
                onClickOfTAndC = {
                    navController.navigateSafely(Screen.SchemeTermsAndConditionScreen.screen, bundleOf("web_content" to it))
                    viewModel.trackSecondaryClick()
                },
                navigateToLedger = navigateToLedger
            )
        }

        // web_content is not part of this route, so its value is read from the entry's arguments
        // bundle.
        navBaseComposable(
            route = Screen.SchemeTermsAndConditionScreen.screen,
            firebaseUtils = firebaseUtils
        ) {
            val args = it.arguments
            // A null arguments bundle makes this null, and orEmpty below turns that into an empty
            // string.
            val urlToLoad = args?.getString("web_content", "")

            TermAndConditionWebView(content = urlToLoad.orEmpty()) {
                // Dismissing the web view pops back to the detail screen.
                navController.navigateUp()
            }
        }
    }
}
