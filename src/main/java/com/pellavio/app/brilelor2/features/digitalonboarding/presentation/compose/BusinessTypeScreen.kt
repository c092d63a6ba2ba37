/*
 * Renders a scrollable onboarding form from the view model's uiState: an optional error comment, a
 * title and subtitle, and editable fields whose edits go back through updateField. The bottom bar
 * calls saveBusinessType. Next to the Scaffold, the screen shows a progress indicator, passes API
 * exceptions to HandleApiException and collects one-off UI events. One scaffoldState is shared by
 * the Scaffold, the exception handler and the event collector, so snackbars from all three use the
 * same host.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessTypeViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView

import app.events.UiEvent

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BusinessTypeScreen(
    navController: NavController,
    viewModel: BusinessTypeViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // collectAsState recomposes the screen each time uiState emits a new value.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        content = { paddingValues ->
            Column(
                modifier =
                Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                Column {
                    // isNullOrBlank returns a non-null Boolean, so this check depends only on
                    // whether the comment is blank; orEmpty below supplies a string when
                    // documentViewData is null.
                    if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                        ErrorMessageView(
                            uiState.documentViewData?.comment.orEmpty()
                        )
                    }

                    OnboardingTitleSubtitleView(
                        title = uiState.documentViewData?.title,
                        subtitle = uiState.documentViewData?.subtitle
                    )
                    OnboardingFields(
                        uiState.documentViewData?.fields,
                        viewModel::updateField
                    )
                }
            }
        },
        topBar = {
            if (viewModel.isEnableBackButton()) {
                // The back arrow is wired to navigateUp only when the view model allows it;
                // otherwise the app bar is drawn without a back handler.
                OnboardingAppBar(onBackPress = { navController.navigateUp() })
            } else {
                OnboardingAppBar()
            }
        },
        bottomBar = {
            OnboardingBottomBar(
                // Enabled only when every field is filled and nothing is loading
                enabled =
                    uiState.documentViewData?.fields?.all {
                        // The safe-call chain yields null when documentViewData or fields is null,
                        // and booleanOrFalse turns that into a Boolean. An empty fields list makes
                        // all return true, so the button then depends only on isLoading.
                        it.value.isNotBlank()
                    }.booleanOrFalse() && uiState.isLoading.isFalse(),
                onClick = { viewModel.saveBusinessType() }
            )
        },
        scaffoldState = scaffoldState
    )

    // Uses the same isLoading flag that disables the bottom bar.
    ShowProgress(uiState.isLoading)
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
    CreateLaunchedEffect(viewModel.getUiEventFlow(), navController, scaffoldState)
}

@Composable
private fun CreateLaunchedEffect(
    uiEvent: SharedFlow<Any>,
    navController: NavController,
    scaffoldState: ScaffoldState
) {
    // The Unit key starts the collector once when the screen enters composition, and recomposition
    // does not restart it. If a different flow instance is passed later, the first one keeps being
    // collected.
    LaunchedEffect(Unit) {
        uiEvent.collect {
            // The flow is typed Any and this when is a statement, so events of any other type are
            // dropped silently.
            when (it) {
                is UiEvent.ShowSnackbar -> showSnackbar(
                    scaffoldState,
                    it.message
                )

                is UiEvent.Hidden -> {
                    // A Hidden event leaves the screen the same way the back arrow does.
                    navController.navigateUp()
                }
            }
        }
    }
}
