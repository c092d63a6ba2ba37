/*
 * Renders the NACH details onboarding screen from the view model's state and sends user actions
 * back to it. The screen collects uiState and registers a download receiver for as long as it is
 * in composition. Download progress is shown through a snackbar host whose retry calls
 * onDownloadForm again, and a progress indicator is shown while loading. Two helper composables
 * collect shared flows: one hands URLs to the caller's web view navigation, and the other
 * navigates back when an event arrives.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.events.UiEvent
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.NachDetailsView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.DownloadState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.registerDownloadReceiver
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.unregisterDownloadReceiver
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.DownloadSnackbarHost
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.ObserveDownloadState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.NachDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.NachDetailsViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun NachDetailsScreen(
    navigateBack: () -> Unit,
    openWebViewUrl: (url: String) -> Unit,
    viewModel: NachDetailsViewModel,
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The download receiver lives as long as this screen is in composition
    DisposableEffect(Unit) {
        context.registerDownloadReceiver()

        onDispose {
            context.unregisterDownloadReceiver()
        }
    }

    // Each value from the download-state observer goes to the view model's showSnackBar, using the
    // scaffold's snackbar host state.
    ObserveDownloadState(scaffoldState.snackbarHostState) {
        viewModel.showSnackBar(it)
    }

    // A null snackbarType in uiState falls back to DownloadState.Idle, so the snackbar host always
    // receives a non-null type.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { OnboardingAppBar(navigateBack) },
        snackbarHost = { snackbarHostState ->
            DownloadSnackbarHost(
                snackbarHostState = snackbarHostState,
                snackBarType = uiState.snackbarType ?: DownloadState.Idle,
                scaffoldState = scaffoldState,
                retryClicked = { viewModel.onDownloadForm() },
            )
        },
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
        ) {
            NachDetailsView(
                uiState = uiState,
                onNachFormSelected = viewModel::selectNachFormItem,
                downloadForm = viewModel::onDownloadForm,
                openWebView = viewModel::launchWebView,
            )

            // These effects are keyed on Unit, so each starts collecting once when the screen
            // enters composition and stops when it leaves.
            OpenWebViewUrl(viewModel.openWebView, openWebViewUrl)
            HandleApiException(viewModel.apiExceptionEvent, scaffoldState = scaffoldState)
            HandleNachSubmitted(viewModel.uiEvent, navigateBack)
        }
    }

    // ShowProgress sits outside the Scaffold, so the scaffold's padding and vertical scroll do not
    // apply to it.
    ShowProgress(uiState.isLoading)
}

@Composable
private fun OpenWebViewUrl(
    openWebViewFlow: SharedFlow<String>,
    openWebViewUrl: (url: String) -> Unit,
) {
    // Because the key is Unit, the effect does not restart when a different flow or callback is
    // passed in later, so collection keeps using the first ones.
    LaunchedEffect(Unit) {
        openWebViewFlow.collectLatest {
            openWebViewUrl.invoke(it)
        }
    }
}

@Composable
fun HandleNachSubmitted(
    uiEvent: SharedFlow<Any>,
    navigateBack: () -> Unit,
) {
    LaunchedEffect(Unit) {
        // Every emission navigates back, whatever its value, because the emitted payload is never
        // read.
        uiEvent.collectLatest {
            navigateBack.invoke()
        }
    }
}
