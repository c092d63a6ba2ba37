/*
 * Builds the onboarding section of a navigation graph by registering one composable destination
 * for each ScreenRoute entry through composeRoute. Every destination receives the same
 * navController, so moving between screens is decided inside each destination rather than here.
 * The call's own values (phone number, login and partner flags, argument bundle, start
 * destination, finish callback) go only to the destinations that take them. The dashboard is the
 * only route that declares route arguments. Most destinations come from a factory that takes the
 * controller and returns a function, which is then invoked with the lambda's it value.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.navigation

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import app.onboarding.ScreenRoute
import com.pellavio.app.brilelor2.compose.utils.booleanArgument
import com.pellavio.app.brilelor2.compose.utils.composeRoute
import com.pellavio.app.brilelor2.compose.utils.stringArgument
import com.pellavio.app.brilelor2.extensions.withOptionalArgsPath
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.BusinessDetailsScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.GstDetailsScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.PanDetailsScreen
import com.pellavio.app.brilelor2.viewmodel.PaymentSharedViewModel

// Registers every digital onboarding destination on the nav graph.
fun NavGraphBuilder.DigitalOnboardingNavGraph(
    phoneNumber: String,
    fromLogin: Boolean,
    isExistingBrilelorPartner: Boolean,
    navController: NavController, finish: () -> Unit,
    arguments: Bundle?, startDestination: String, onClickInitiatePayment: (ticketId: String, amount: Double?) -> Unit, paymentSharedViewModel: PaymentSharedViewModel
) {

    // The three names passed to withOptionalArgsPath must match the names of the three arguments
    // declared below, so renaming one without the other breaks the link between path and argument.
    composeRoute(
        route = ScreenRoute.OnboardingDashboard.screen.withOptionalArgsPath(
            "phone_number", "FROM_LOGIN", "existing_brilelor_partner"
        ),
        args = listOf(
            stringArgument(
                name = "phone_number",
                value = phoneNumber
            ),
            booleanArgument(
                name = "FROM_LOGIN",
                value = fromLogin
            ),
            booleanArgument(
                name = "existing_brilelor_partner",
                value = isExistingBrilelorPartner
            )
        )
    ) {
        // The phone number and the two flags reach the dashboard only as route argument values,
        // not as direct parameters.
        OnboardingDashboardDestination(navController, finish = finish)
    }

    composeRoute(ScreenRoute.BusinessType.screen) {
        // The factory is called with navController, and its result is called with it, so both
        // calls run inside this content block.
        BusinessTypeRoute(navController)(it)
    }

    composeRoute(ScreenRoute.License.screen) {
        LicenseDetailsRoute(navController)(it)
    }

    composeRoute(ScreenRoute.BankDetails2.screen) {
        BankDetailsRoute(navController)(it)
    }

    composeRoute(ScreenRoute.VideoKyc.screen) {
        VideoKycRoute(navController)(it)
    }

    composeRoute(ScreenRoute.Aadhaar.screen) {
        AadhaarDetailsRoute(navController)(it)
    }

    composeRoute(
        route = ScreenRoute.PanNumber.screen
    ) {
        // Unlike the factory-based routes, the PAN, GSTIN and business details screens are called
        // directly and do not use it.
        PanDetailsScreen(
            navController = navController
        )
    }

    composeRoute(
        route = ScreenRoute.Gstin.screen
    ) {
        GstDetailsScreen(
            navController = navController
        )
    }

    composeRoute(
        route = ScreenRoute.BusinessDetails.screen
    ) {
        BusinessDetailsScreen(
            navController = navController
        )
    }

    composeRoute(ScreenRoute.GenericScreen.screen) {
        // GenericScreen and SecurityDeposit read the same arguments bundle, which may be null, and
        // the same startDestination.
        GenericScreenDestination(
            getArguments = arguments, navController = navController,
            startDestination = startDestination, finish = finish
        )
    }

    // The amount in onClickInitiatePayment may be null. The shared payment view model comes from
    // the caller, so this route and the caller use the same instance.
    composeRoute(ScreenRoute.SecurityDeposit.screen) {
        ContentDestination(
            arguments = arguments, onClickInitiatePayment = onClickInitiatePayment,
            startDestination = startDestination, finish = finish,
            navController = navController, paymentSharedViewModel = paymentSharedViewModel
        )(it)
    }

    composeRoute(ScreenRoute.GaplAgreement.screen) {
        SigningAgreementDestination(navController)(it)
    }

    composeRoute(ScreenRoute.BlankCheque.screen) {
        BlankChequeDestination(navController)(it)
    }

    composeRoute(ScreenRoute.LoanAgreement.screen) {
        LoanAgreementDestination(navController)(it)
    }

    composeRoute(ScreenRoute.CreditSelection.screen) {
        CreditSelectionRoute(navController)(it)
    }

    composeRoute(ScreenRoute.NachDetails.screen) {
        NachDetailsRoute(navController)(it)
    }

    composeRoute(ScreenRoute.Webview.screen) {
        WebViewRoute(navController)(it)
    }

    composeRoute(ScreenRoute.CreditLimit.screen) {
        // Apart from the dashboard, CreditLimit is the only destination that gets the phone
        // number, login flag and partner flag, and here they are direct parameters rather than
        // route arguments.
        CreditLimitRoute(
            startDestination = startDestination, finish = finish,
            navController = navController, phoneNumber = phoneNumber,
            fromLogin = fromLogin, isExistingBrilelorPartner = isExistingBrilelorPartner
        )(it)
    }
}
