/*
 * Builds the insurance dashboard's navigation graph: a NavHost with four destinations, which are
 * the insurance report, product list, sales report and farmer KYC list. From the report screen,
 * callbacks push the other destinations onto one shared NavController, sending sales report args
 * or a screen value as a bundle through navigateToRoute. The graph is left through the caller's
 * callbacks: back on the report calls finish, and the KYC list hands a Farmer to
 * navigateToInsuranceDashboard.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.extensions.navigateToRoute
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceReportScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.Farmer
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycListScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model.InsuranceSalesReportArgs
import insurance.navigation.InsuranceRoute.FarmerKycListRoute
import insurance.navigation.InsuranceRoute.InsuranceProductListRoute
import insurance.navigation.InsuranceRoute.InsuranceReportRoute
import insurance.navigation.InsuranceRoute.InsuranceSalesReportRoute

/**
 * NavHost resolves startDestination against the route strings registered below, so it has to match
 * one of them.
 */
@Composable
fun InsuranceDashboardNavigation(
    finish: () -> Unit,
    startDestination: String,
    navArgs: List<NamedNavArgument>,
    navigateToInsuranceDashboard: (Farmer) -> Unit,
) {
    // Remembered so the back stack lives across recompositions; it stays private to this graph and
    // is never passed to the caller.
    val navController = rememberNavController()

    NavHost(navController, startDestination) {
        // Only this route and the KYC list get the caller's navArgs. Both KYC callbacks open the
        // same KYC list route with a screen bundle.
        navBaseComposable(
            InsuranceReportRoute.route,
            arguments = navArgs,
        ) {
            // Back here calls finish instead of navigateUp, so leaving the report closes the whole
            // flow.
            InsuranceReportScreen(
                onBackPress = finish,
                navigateToInsuranceProduct = {
                    navController.navigate(InsuranceProductListRoute.route)
                },
                navigateToInsuranceSalesReport = { it: InsuranceSalesReportArgs ->
                    navController.navigateToRoute(
                        InsuranceSalesReportRoute.route,
                        InsuranceSalesReportRoute.getBundle(args = it),
                    )
                },
                navigateToFarmerList = {
                    navController.navigateToRoute(
                        FarmerKycListRoute.route,
                        FarmerKycListRoute.getBundle(screen = it),
                    )
                },
                navigateToCompleteFarmerKyc = {
                    navController.navigateToRoute(
                        FarmerKycListRoute.route,
                        FarmerKycListRoute.getBundle(screen = it),
                    )
                },
            )
        }

        navBaseComposable(InsuranceProductListRoute.route) {
            InsuranceProductListScreen(
                onBackPress = { navController.navigateUp() },
            )
        }

        navBaseComposable(InsuranceSalesReportRoute.route) {
            InsuranceSalesReportScreen(
                onBackPress = { navController.navigateUp() },
            )
        }

        navBaseComposable(
            FarmerKycListRoute.route,
            arguments = navArgs,
        ) {
            FarmerKycListScreen(
                onBackPress = { navController.navigateUp() },
                navigateToFarmerList = navigateToInsuranceDashboard
            )
        }
    }
}
