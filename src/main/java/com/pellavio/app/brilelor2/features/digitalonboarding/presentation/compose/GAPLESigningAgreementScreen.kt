/*
 * Shows an e-signing agreement step whose content follows the view model's state. A non-blank
 * signing URL embeds a WebView that loads it. Otherwise the status string picks a pending or retry
 * view. Back from the app bar or the system sends a cancellation only while a URL is present, then
 * navigates back. Any emitted UiEvent also navigates back, and WebView page callbacks toggle the
 * shared loading flag.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.UiEvent
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AgreementFailedScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AgreementPendingScreen
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GAPLESigningAgreementUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GAPLESigningAgreementViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun GAPLESigningAgreementScreen(
    navigateBack: () -> Unit,
    viewModel: GAPLESigningAgreementViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // The delegate recomposes this screen whenever the view model's state flow emits a new value.
    val uiState by viewModel.uiState.collectAsState()

    // Both the system back handler and the app bar use this, so they behave the same. With a URL
    // of null or "", no cancellation is sent and the screen only navigates back.
    val onBackPress = {
        if (uiState.eSigningUrl.isNullOrBlank().isFalse()) {
            viewModel.sendCancellation()
        }
        navigateBack()
    }
    // Passing true means every system back press is intercepted while this screen is composed.
    BackHandler(true) { onBackPress.invoke() }

    Scaffold(
        topBar = { OnboardingAppBar { onBackPress() } },
        scaffoldState = scaffoldState
    ) { innerPading ->
        Column(
            modifier = Modifier
                .padding(innerPading)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any non-blank comment is shown above whichever content is chosen below.
            if (uiState.comment.isNotBlank()) {
                ErrorMessageView(errorMessage = uiState.comment)
            }
            // A signing URL takes precedence over the status, which is only consulted when the URL
            // is null or blank.
            if (uiState.eSigningUrl.isNullOrBlank().isFalse()) {
                WebViewContent(viewModel, uiState.eSigningUrl)
            } else {
                // A status other than "pending" or "rectification" renders nothing. The retry
                // view's action is enabled only while nothing is loading.
                AnimatedContent(
                    targetState = uiState.status
                ) { targetState ->
                    when (targetState) {
                        "pending" -> AgreementPendingScreen(viewModel = viewModel)
                        "rectification" -> AgreementFailedScreen(
                            viewModel::startESigningOrUpdateESigningStatus,
                            uiState.isLoading.isFalse()
                        )
                    }
                }
            }
        }
        // The scaffold state is passed through so exceptions from the view model's event stream
        // are surfaced within this Scaffold.
        HandleApiException(viewModel.apiExceptionEvent, scaffoldState)

        // This is driven by the same isLoading flag that the WebView page callbacks set.
        ShowProgress(showProgress = uiState.isLoading)

        HandleSubmitAgreement(viewModel.uiEvent, navigateBack)
    }
}

@Composable
private fun HandleSubmitAgreement(uiEvent: SharedFlow<UiEvent>, navigateBack: () -> Unit) {
    // The Unit key starts collection once for as long as this stays composed, so recomposition
    // does not restart it.
    LaunchedEffect(Unit) {
        // Every event, whatever its content, triggers navigateBack.
        uiEvent.collectLatest {
            navigateBack()
        }
    }
}

@Composable
private fun WebViewContent(
    model: GAPLESigningAgreementViewModel,
    url: String?
) {
    // Returning early on null keeps loadUrl from being called without a URL.
    if (url == null) return
    // The factory builds the WebView once. The update block runs after it and on later
    // recompositions, loading the current URL.
    AndroidView(
        factory = {
            WebView(it).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                webViewClient = object : WebViewClient() {
                    // Each finished page reports its URL to the view model before loading is
                    // cleared. This pairs with onPageStarted setting loading to true.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        model.onPageFinishedInWebView(url)
                        model.setLoading(false)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        model.setLoading(true)
                    }
                }
                // Settings are applied once, when the view is created.
                configureWebSettings()
            }
        },
        update = {
            it.loadUrl(url)
        }
    )
}

/**
 * This returns the WebSettings object itself from let. JavaScript and DOM storage are enabled so
 * the page's scripts can run in the embedded view.
 */
private fun WebView.configureWebSettings() = settings
    .let { settings ->
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.useWideViewPort = true
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        this.isVerticalScrollBarEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.loadWithOverviewMode = true
        settings
    }
