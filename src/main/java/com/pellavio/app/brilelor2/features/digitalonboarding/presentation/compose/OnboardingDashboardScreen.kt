/*
 * Renders the onboarding dashboard from the uiState of DigitalOnboardingDashboardViewModel: a
 * message view, an optional lender-credit card, a business-type card and one row per document. A
 * row click stores its key in the view model, then either calls the autopay callback, calls
 * postTicket when the view model's ticketId is empty, or navigates by route with a bundle holding
 * the document key, ticket id and showFpoNote. A navigate flag in the state drives a second
 * navigation path that reuses the stored clicked key and then resets the state. Progress, API
 * errors, snackbar events and onboarding action events are handled by separate composables after
 * the Scaffold, several of them sharing one scaffoldState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.ChangeBusinessType
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.ChangeLenderCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DashBoardMessageView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentRow
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.DigitalOnboardingDashboardViewModel
import com.pellavio.app.brilelor2.utilities.AppPreference
import app.events.UiEvent
import app.onboarding.ScreenRoute
import com.solrotec.presentation.extensions.navigateSafely

/**
 * The view model, lifecycle owner and scaffold state all have defaults, so callers normally pass
 * only navigation; the scaffoldState given here is also handed to the error handler and the
 * snackbar effect below.
 */
@Composable
fun OnboardingDashboardScreen(
    navController: NavController,
    onNavigateToHomeScreen: () -> Unit,
    navigateToAutoPay: () -> Unit,
    viewModel: DigitalOnboardingDashboardViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    val context = LocalContext.current
    // System back finishes the hosting Activity rather than popping the navigation stack; if the
    // context is not an Activity, the safe cast gives null and back does nothing.
    BackHandler {
        (context as? Activity)?.finish()
    }

    // Refresh the dashboard every time the screen is resumed
    DisposableEffect(lifecycleOwner) {
        // Adding a LifecycleEventObserver replays events up to the current state, so ON_RESUME
        // also fires on first display once the owner is resumed, and getAllDocuments needs no
        // separate initial call.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.getAllDocuments()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition or lifecycleOwner changes keeps
        // a stale observer from calling into the view model.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val uiState by viewModel.uiState.collectAsState()

    // Keyed on uiState.navigate, so the effect restarts whenever the flag changes, and the body
    // acts only on true; if the flag stayed true, the key would not change and the effect would
    // not run again until it went false and back.
    LaunchedEffect(key1 = uiState.navigate) {
        if (uiState.navigate) {
            // clickedKey is written by the row click handler through updateClickedKey, so this
            // path opens the last clicked document, with its key used as the route name.
            val currentKey = viewModel.clickedKey
            viewModel.onDocumentKeySelected(currentKey)
            navController.navigateSafely(
                currentKey, bundleOf(
                    "document_key" to currentKey, "ticket_id" to uiState.ticketId,
                    "showFpoNote" to uiState.showFpoNote
                )
            )
            viewModel.resetState()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Unit key means this runs once while the screen stays composed: it fetches the ticket for
        // the string stored under that preference key and records the pending-document screen
        // view.
        viewModel.fetchTicket(AppPreference.getString("dehaati_mobile"))
        viewModel.onboardingAnalysis.viewPendingDocScreen()
    }

    Scaffold(
        scaffoldState = scaffoldState, topBar = { OnboardingAppBar() }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {

            // Always rendered; it receives the view model itself along with the message type and
            // text from the state.
            DashBoardMessageView(
                viewModel = viewModel,
                dashboardMessageType = uiState.dashboardMessageType,
                dashboardMessage = uiState.dashboardMessage
            )

            if (uiState.showLenderCreditChangeScreen) {
                ChangeLenderCredit(
                    isCreditAvailed = uiState.isCreditAvailed,
                    eligibleCreditAmount = uiState.eligibleCreditAmount,
                ) {
                    // Credit selection gets the ticket id, and eligibleCreditAmount passed under
                    // the name approvedCreditAmount, both read from uiState when the click
                    // happens.
                    navController.navigateSafely(
                        ScreenRoute.CreditSelection.screen,
                        bundleOf(
                            "ticket_id" to uiState.ticketId,
                            "approvedCreditAmount" to uiState.eligibleCreditAmount
                        )
                    )
                }
            }

            // The card appears only when the list holds an entry keyed business_type; the first
            // match is used, and a null list shows no card.
            uiState.documents?.firstOrNull { it.key == "business_type" }
                ?.let { onboardingDashboardDocumentViewData ->
                    ChangeBusinessType(
                        onboardingDashboardDocumentViewData = onboardingDashboardDocumentViewData
                    ) {
                        viewModel.onboardingAnalysis.onClickChangeBusinessType()
                        navController.navigateSafely(
                            ScreenRoute.BusinessType.screen,
                            bundleOf(
                                "document_key" to onboardingDashboardDocumentViewData.key,
                                "ticket_id" to uiState.ticketId
                            )
                        )
                    }
                }

            // documents is nullable, so isNotEmpty is reached only through a safe call, and its
            // Boolean? result goes through isTrue before the check.
            if (uiState.documents?.isNotEmpty().isTrue) {
                Column() {

                    OnboardingTitleSubtitleView(
                        title = stringResource(AppStringResources.required_details),
                        subtitle = stringResource(AppStringResources.add_details)
                    )

                    uiState.documents?.forEach { onboardingDashboardDocumentViewData ->
                        DocumentRow(
                            title = onboardingDashboardDocumentViewData.documentName,
                            isEnabled = onboardingDashboardDocumentViewData.enabled,
                            showDocumentUsageDetails = uiState.showDocumentUsageDetails,
                            submission = onboardingDashboardDocumentViewData.submission,
                            status = onboardingDashboardDocumentViewData.documentState,
                            docUsageDetails = onboardingDashboardDocumentViewData.documentUsageDetails
                        ) {
                            // Storing the key first means the navigate-flag effect above, which
                            // reads clickedKey, targets this row.
                            viewModel.updateClickedKey(onboardingDashboardDocumentViewData.key)
                            viewModel.onDocumentKeySelected(onboardingDashboardDocumentViewData.key)
                            // autopay_setup skips the ticket check and route navigation, and hands
                            // control to the caller's navigateToAutoPay.
                            if (onboardingDashboardDocumentViewData.key == "autopay_setup") navigateToAutoPay()
                            else {
                                // With no ticket id, the click only calls postTicket and does not
                                // navigate directly; any navigation for this row then has to come
                                // through the navigate-flag effect.
                                if (viewModel.ticketId.isEmpty()) {
                                    viewModel.postTicket()
                                } else if (viewModel.filterDocumentList(onboardingDashboardDocumentViewData)) {
                                    navController.navigateSafely(
                                        onboardingDashboardDocumentViewData.key,
                                        bundleOf(
                                            "document_key" to onboardingDashboardDocumentViewData.key,
                                            "ticket_id" to uiState.ticketId, "showFpoNote" to uiState.showFpoNote
                                        )
                                    )
                                } else {
                                    navController.navigateSafely(
                                        "generic", bundleOf(
                                            "document_key" to onboardingDashboardDocumentViewData.key,
                                            "ticket_id" to uiState.ticketId, "showFpoNote" to uiState.showFpoNote
                                        )
                                    )
                                }
                            }
                        }
                    }
                    VerticalSpacer(height = 20.dp)
                }
            }
        }
    }

    ShowProgress(
        showProgress = uiState.isLoading
    )

    // API exceptions are reported through the same scaffoldState that the snackbar events use.
    HandleApiException(apiExceptionEvent = viewModel.apiExceptionEvent, scaffoldState = scaffoldState)

    CreateSnackBarLaunchEffect(
        viewModel = viewModel,
        scaffoldState = scaffoldState
    )

    // Receives both the NavController and the home callback, so action events from the view model
    // can lead to another route or back to home.
    OnboardingActionsLaunchEffect(
        onboardingActionEvent = viewModel.onboardingActionEvent,
        navController = navController,
        onNavigateToHomeScreen = onNavigateToHomeScreen
    )

}

@Composable
fun CreateSnackBarLaunchEffect(
    viewModel: DigitalOnboardingDashboardViewModel,
    scaffoldState: ScaffoldState
) {
    // Collects for as long as this composable stays composed. Only snackbar events are handled,
    // and any other UiEvent is ignored here.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is UiEvent.ShowSnackbar -> {
                    // The message goes to the scaffoldState passed in, which is the dashboard's
                    // own, so it appears in the dashboard Scaffold.
                    showSnackbar(
                        scaffoldState,
                        uiEvent.message
                    )
                }

                else -> {}
            }
        }
    }
}
