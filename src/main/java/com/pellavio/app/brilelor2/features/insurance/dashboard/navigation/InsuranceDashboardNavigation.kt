package com.pellavio.app.brilelor2.features.insurance.dashboard.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.compose.utils.addRoute
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceReportScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycListScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model.InsuranceSalesReportArgs
import insurance.InsuranceDashboardRoute.FarmerKycListRoute
import insurance.InsuranceDashboardRoute.InsuranceProductListRoute
import insurance.InsuranceDashboardRoute.InsuranceReportRoute
import insurance.InsuranceDashboardRoute.InsuranceSalesReportRoute

/**
 * Hosts the insurance dashboard screens. finish and navigateToInsuranceDashboard belong to the
 * caller, while the inner screens only pop back within this graph.
 */
@Composable
fun InsuranceDashboardNavigation(
    finish: () -> Unit,
    startDestination: String,
    navArgs: List<NamedNavArgument>,
    navigateToInsuranceDashboard: (String) -> Unit,
) {
    val navController = rememberNavController()

    // startDestination must match one of the four routes registered below.
    NavHost(navController, startDestination) {
        // Only this route and the KYC list get the caller's navArgs. Both KYC callbacks open the
        // same KYC list route with a farmer id bundle.
        addRoute(
            InsuranceReportRoute.route,
            navArgs = navArgs,
        ) {
            // This is the caller's finish, so leaving the report screen ends the whole flow.
            InsuranceReportScreen(
                finish = finish,
                navigateToInsuranceProduct = {
                    navController.navigate(InsuranceProductListRoute.route)
                },
                navigateToInsuranceSalesReport = { it: InsuranceSalesReportArgs ->
                    navController.navigateToRouteOrDefault(
                        InsuranceSalesReportRoute.route,
                        InsuranceSalesReportRoute.createBundle(arg = it),
                    )
                },
                navigateToGenerateNewKyc = {
                    navController.navigateToRouteOrDefault(
                        FarmerKycListRoute.route,
                        FarmerKycListRoute.createBundle(farmerId = it),
                    )
                },
                navigateToPendingKyc = {
                    navController.navigateToRouteOrDefault(
                        FarmerKycListRoute.route,
                        FarmerKycListRoute.createBundle(farmerId = it),
                    )
                },
            )
        }

        addRoute(InsuranceProductListRoute.route) {
            InsuranceProductListScreen(
                finish = navController::navigateUp,
            )
        }

        // Registered without navArgs, so its input comes only from the bundle built in the report
        // screen's callback.
        addRoute(InsuranceSalesReportRoute.route) {
            InsuranceSalesReportScreen(
                finish = navController::navigateUp,
            )
        }

        addRoute(
            FarmerKycListRoute.route,
            navArgs = navArgs,
        ) {
            FarmerKycListScreen(
                finish = navController::navigateUp,
                navigateToInsuranceDashboard = navigateToInsuranceDashboard
            )
        }
    }
}
