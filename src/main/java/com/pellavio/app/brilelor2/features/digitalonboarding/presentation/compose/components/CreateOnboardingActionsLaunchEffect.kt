/*
 * Turns onboarding ticket events from a shared flow into side effects: AppUtils calls on the
 * hosting activity for confirm, cancel and image resizing, navigation for document upload and
 * amount submission, and a host callback for refresh. Collection runs in one coroutine tied to
 * this composable's time in composition.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.onboarding.ScreenRoute
import app.onboarding.TicketEvent
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun OnboardingActionsLaunchEffect(
    onboardingActionEvent: SharedFlow<TicketEvent>,
    navController: NavController,
    onNavigateToHomeScreen: () -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on Unit, the effect starts collecting once on entering composition and is cancelled on
    // leaving it. Recomposition with a different flow or navController does not restart it, so the
    // first values passed stay captured.
    LaunchedEffect(Unit) {
        onboardingActionEvent.collect { action ->
            when (action) {
                is TicketEvent.Confirm -> {
                    // When getActivity yields null the event is dropped with no fallback; the
                    // Cancel and ResizeImage branches below behave the same way.
                    context.getActivity()?.let {
                        AppUtils.onBoardConfirm(it)
                    }
                }

                TicketEvent.Cancel -> {
                    context.getActivity()?.let {
                        AppUtils.onBoardCancel(it)
                    }
                }

                is TicketEvent.ResizeImage -> {
                    context.getActivity()?.let {
                        AppUtils.getFileWithResize(it, action.size)
                    }
                }

                is TicketEvent.UploadDocument ->
                    navController.navigateToRouteOrDefault(
                        ScreenRoute.BusinessType.screen, bundleOf(
                            Pair("document_key", action.documentKey),
                            Pair("ticket_id", action.ticketId),
                            Pair("EnableBackForBusinessType", false)
                        )
                    )

                is TicketEvent.SubmitAmount -> {
                    // Passes the ticket id and approved amount as arguments for the
                    // CreditSelection route.
                    navController.navigateToRouteOrDefault(
                        ScreenRoute.CreditSelection.screen,
                        bundleOf(
                            Pair("ticket_id", action.ticketId),
                            Pair("approvedCreditAmount", action.amount)
                        )
                    )
                }

                is TicketEvent.Refresh -> {
                    // This defaults to a no-op, so Refresh does nothing unless the host supplies a
                    // callback.
                    onNavigateToHomeScreen()
                }

                else -> Unit
            }
        }
    }
}
