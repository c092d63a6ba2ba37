package com.solrotec.presentation.navigation

import app.firebase.FirebaseUtils
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.solrotec.presentation.extensions.addComposableScreen
import com.solrotec.presentation.extensions.navigateTo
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
    navigateToTbsProductList : (productListType: String?, schemeId: String, dealerGroup: String?) -> Unit,
    navigateToLedger : () -> Unit
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screen.TbsGarviDorScreen.screen.withArgs("scheme_id")
    ) {
        addComposableScreen(
            route = Screen.TbsGarviDorScreen.screen.withArgs("scheme_id"),
            navArgs = listOf(
                navArgument("scheme_id") {
                    type = NavType.StringType
                    // The start destination is opened without an explicit argument, so this
                    // default is how the screen receives schemeId.
                    defaultValue = schemeId
                    nullable = false
                }
            ), firebaseUtils = firebaseUtils
        ) {
            TbsGarviDorScreen(
                viewModel = viewModel,
                finishActivity = finishActivity,
                navigateToTbsProductList = navigateToTbsProductList,
                onSessionExpired = onSessionExpired,
                goToDetailTermsAndCondition = {
                    navController.navigateTo(Screen.SchemeTermsAndConditionScreen.screen, bundleOf("web_content" to it))
                    viewModel.trackSecondaryClick()
                },
                navigateToLedger = navigateToLedger
            )
        }

        addComposableScreen(
            route = Screen.SchemeTermsAndConditionScreen.screen,
            firebaseUtils = firebaseUtils
        ) {
            val args = it.arguments
            // The route declares no placeholder, so the value comes only from the navigation
            // bundle; a missing bundle or key yields an empty URL.
            val urlToLoad = args?.getString("web_content", "")

            TermAndConditionWebView(webUrl = urlToLoad.orEmpty()) {
                // Returns to the scheme detail screen it was opened from.
                navController.navigateUp()
            }
        }
    }
}
