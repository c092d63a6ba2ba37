/*
 * Builds a navigation graph for a full-screen order notification flow with four destinations:
 * order items, order rejection, success and failure. The caller picks the starting route and
 * supplies values that become each route's default arguments, so a screen opened directly as the
 * start destination still has its data. Screens reached by navigating from the order items or
 * rejection screen get their values in a bundle instead. Each destination takes its view model
 * from Hilt, and the exit and onSessionExpired callbacks are passed down so screens can leave the
 * flow.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.navigation

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.BuzzOrderFailureViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.ui.BuzzOrderFailureScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.BuzzOrderNotificationViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.OrderItemsScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.RejectBuzzOrderViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.ui.RejectBuzzOrderScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.BuzzOrderSuccessViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.ui.BuzzOrderSuccessScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

/**
 * startDestination should equal one of the BuzzOrderScreen routes registered below, since it
 * selects which screen opens first.
 */
@Composable
fun FullScreenOrderNotificationNavigation(
    startDestination: String,
    orderRequestNumber: String?,
    isSoCreated: Boolean,
    orderRejectionMsg: String?,
    isPaymentFailed: Boolean,
    buzzOrderNotificationViewData: BuzzOrderNotificationViewData?,
    onSessionExpired: () -> Unit,
    exit: () -> Unit,
) {
    // rememberNavController keeps the same controller, and with it the back stack, across
    // recompositions of this composable.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        navBaseComposable(
            route = BuzzOrderScreen.OrderList.screen,
            arguments = listOf(
                navArgument("order_request_number") {
                    type = NavType.StringType
                    nullable = true
                    // This default is used when the route is entered without an
                    // order_request_number, as when it is the start destination; it may be null
                    // because the argument is nullable.
                    defaultValue = orderRequestNumber
                },
            ),
        ) {
            // Without an explicit owner, hiltViewModel is scoped to this destination's back stack
            // entry, so the view model lives as long as the entry does.
            val viewModel: BuzzOrderNotificationViewModel = hiltViewModel()
            // The success and failure lambdas put is_so_created, and for failure the message, into
            // a bundle, so the target route uses the screen's result rather than the caller's
            // default.
            OrderItemsScreen(
                viewModel = viewModel,
                navController = navController,
                onSessionExpired = onSessionExpired,
                exit = exit,
                navigateToSuccessScreen = { isSoCreated: Boolean ->
                    navController.navigateToRouteOrDefault(
                        route = BuzzOrderScreen.OrderSuccess.screen,
                        arguments = bundleOf("is_so_created" to isSoCreated),
                    )
                },
                navigateToFailureScreen = { failureMsg: String?, isSoCreated: Boolean ->
                    navController.navigateToRouteOrDefault(
                        route = BuzzOrderScreen.OrderFailure.screen,
                        arguments = bundleOf(
                            "order_rejection_msg" to failureMsg,
                            "is_so_created" to isSoCreated,
                        ),
                    )
                },
            )
        }

        navBaseComposable(
            route = BuzzOrderScreen.OrderRejection.screen,
            arguments = listOf(
                navArgument("order_request_number") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = orderRequestNumber
                },
            ),
        ) {
            val viewModel: RejectBuzzOrderViewModel = hiltViewModel()
            // This call runs each time this destination's content recomposes, passing the caller's
            // view data, which may be null.
            viewModel.updateOrderData(buzzOrderNotificationViewData)
            RejectBuzzOrderScreen(
                viewModel = viewModel,
                // Leaves the flow when there is no earlier screen to go back to
                onBackPress = {
                    if (navController.previousBackStackEntry == null) exit() else navController.popBackStack()
                },
                onSessionExpired = onSessionExpired,
                exit = exit,
                navigateToSuccessScreen = { isSoCreated: Boolean ->
                    navController.navigateToRouteOrDefault(
                        route = BuzzOrderScreen.OrderSuccess.screen,
                        arguments = bundleOf("is_so_created" to isSoCreated),
                    )
                },
                navigateToFailureScreen = { failureMsg: String?, isSoCreated: Boolean ->
                    navController.navigateToRouteOrDefault(
                        route = BuzzOrderScreen.OrderFailure.screen,
                        arguments = bundleOf(
                            "order_rejection_msg" to failureMsg,
                            "is_so_created" to isSoCreated,
                        ),
                    )
                },
            )
        }

        navBaseComposable(
            route = BuzzOrderScreen.OrderSuccess.screen,
            arguments = listOf(
                navArgument("is_so_created") {
                    type = NavType.BoolType
                    // When success is reached by navigation, the bundled is_so_created replaces
                    // this default; only a direct start uses the caller's isSoCreated.
                    defaultValue = isSoCreated
                },
            ),
        ) {
            val viewModel: BuzzOrderSuccessViewModel = hiltViewModel()
            // The success screen receives only exit and no back or session-expiry callback, so
            // leaving it ends the flow.
            BuzzOrderSuccessScreen(
                viewModel = viewModel,
                exit = exit,
            )
        }

        navBaseComposable(
            route = BuzzOrderScreen.OrderFailure.screen,
            arguments = listOf(
                navArgument("order_rejection_msg") {
                    type = NavType.StringType
                    nullable = true
                    // The message is nullable, so a failure reached with a null message or started
                    // with a null orderRejectionMsg still resolves.
                    defaultValue = orderRejectionMsg
                },
                navArgument("is_so_created") {
                    type = NavType.BoolType
                    // When this route is the start destination, is_so_created takes its default
                    // from isPaymentFailed; arrivals from the order items or rejection screen
                    // bring their own value in the bundle.
                    defaultValue = isPaymentFailed
                },
            ),
        ) {
            val viewModel: BuzzOrderFailureViewModel = hiltViewModel()
            // Like the success screen, the failure screen gets only exit, so it has no back
            // navigation of its own.
            BuzzOrderFailureScreen(
                viewModel = viewModel,
                exit = exit,
            )
        }
    }
}
