/*
 * Draws the loan agreement screen inside a scaffold with a back-press app bar, and closes the
 * screen once the view model reports a submission. Each new uiState value recomposes
 * LoanAgreementView and the progress overlay. API error events are handed to HandleApiException
 * together with the scaffold state. Any event on the view model's uiEvent flow calls the same
 * navigateBack that the app bar uses.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.LoanAgreementView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel
import app.events.UiEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun LoanAgreementScreen(
    navigateBack: () -> Unit,
    viewModel: LoanAgreementViewModel,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // collectAsState recomposes this function on every new uiState value.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { OnboardingAppBar(onBackPress = navigateBack) }
    ) { paddingValues ->
        LoanAgreementView(
            uiState = uiState,
            viewModel = viewModel,
            paddingValues = paddingValues
        )

        HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
        ShowProgress(uiState.isLoading)

        HandleSubmitAgreement(viewModel.uiEvent, navigateBack)
    }
}

@Composable
private fun HandleSubmitAgreement(uiEvent: SharedFlow<UiEvent>, navigateBack: () -> Unit) {
    // Keyed on Unit, the collector starts once when this enters composition and is not restarted
    // on recomposition, so it keeps the navigateBack captured at first composition.
    LaunchedEffect(Unit) {
        // Every event, whatever its type, triggers navigateBack; events emitted before collection
        // begins are lost unless the flow replays them.
        uiEvent.collectLatest {
            navigateBack.invoke()
        }
    }
}
