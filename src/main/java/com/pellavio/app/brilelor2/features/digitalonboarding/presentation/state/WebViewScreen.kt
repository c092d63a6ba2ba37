/*
 * Shows a web page under an onboarding app bar whose back press calls navigateBack. WebViewVM
 * supplies the URL and loading flag through its uiState flow, and the page reports loading changes
 * back through setLoading, so the progress overlay follows page loads.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.WebViewContent
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.WebViewVM

@Composable
fun WebViewScreen(
    navigateBack: () -> Unit
) {
    // hiltViewModel scopes the ViewModel to the current ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration changes.
    val vm = hiltViewModel<WebViewVM>()

    // collectAsState recomposes this screen on each uiState emission, so a new webUrl or loading
    // flag reaches the page and spinner.
    val uiState by vm.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            OnboardingAppBar(onBackPress = navigateBack)
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Box draws later children on top, so the progress indicator overlays the page; the
            // page reports loading through vm::setLoading.
            WebViewContent(vm::setLoading, uiState.webUrl)
            ShowProgress(uiState.isLoading)
        }
    }
}
