/*
 * Builds the bank-details onboarding screen, which swaps between a document scanner and a
 * scrollable form based on local remembered state. The view model's uiState supplies the form's
 * error comment, title, attachments, fields, save enablement and loading flag, and the user's
 * input flows back through setFieldValue, setDocumentImage and saveAccountDetails. Opening the
 * camera from an attachment records that attachment's id, so the scanned file path can be attached
 * to it when the scanner returns. One-off events from the view model show snackbars or navigate
 * up, and API exceptions and onboarding actions are handled by separate collectors.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AttachmentView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BankDetailsViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView

import app.events.UiEvent

@Composable
internal fun BankDetailsScreen(
    navController: NavController,
    viewModel: BankDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Holds the id of the attachment whose camera was last opened; while it is still null, a
    // scanned image is dropped by the let below instead of being sent to the view model.
    var selectedAttachmentId by remember {
        mutableStateOf<String?>(null)
    }
    var showCamera by remember {
        mutableStateOf(false)
    }
    val uiState by viewModel.uiState.collectAsState()
    // Only one branch is composed at a time, so while the scanner is visible the Scaffold,
    // HandleApiException and CreateLaunchedEffect leave composition and stop their collectors,
    // then start again when the form returns.
    AnimatedContent(targetState = showCamera) { cameraVisible ->
        if (cameraVisible) {
            // Both close and capture set showCamera back to false, so either outcome brings the
            // form back.
            DocumentScannerView(
                onClose = {
                    showCamera = false
                },
                onImageFile = { filePath ->
                    selectedAttachmentId?.let { attachmentId ->
                        viewModel.setDocumentImage(attachmentId, filePath)
                    }
                    showCamera = false
                },
            )
        } else {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    OnboardingAppBar(
                        onBackPress = {
                            navController.navigateUp()
                        },
                    )
                },
                bottomBar = {
                    OnboardingBottomBar(
                        enabled = uiState.enableSave,
                        onClick = {
                            viewModel.saveAccountDetails()
                        },
                    )
                },
                content = { paddingValues ->
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // The elvis in the next line passes an empty string when documentViewData
                        // or its comment is null.
                        if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                            ErrorMessageView(uiState.documentViewData?.comment ?: "")
                        }
                        OnboardingTitleSubtitleView(uiState.documentViewData?.title, uiState.documentViewData?.subtitle)
                        VerticalSpacer(height = 16.dp)
                        // Both state writes happen in the same callback, so the scanner opens with
                        // the id of the tapped attachment already stored.
                        AttachmentView(
                            attachments = uiState.documentViewData?.attachments,
                            onOpenCamera = { attachmentId ->
                                showCamera = true
                                selectedAttachmentId = attachmentId
                            },
                            onOpenPDF = {},
                            onDownloadPDF = {},
                        )
                        // Each edit goes to the view model, and the updated values come back
                        // through uiState on the next emission rather than being held here.
                        OnboardingFields(
                            fields = uiState.documentViewData?.fields,
                            onInputChanged = { field, text ->
                                viewModel.setFieldValue(field, text)
                            },
                        )
                    }
                },
            )
            // Shares scaffoldState with the Scaffold above, so API errors and event snackbars
            // appear in the same snackbar host.
            HandleApiException(apiExceptionEvent = viewModel.apiExceptionEvent, scaffoldState = scaffoldState)
            CreateLaunchedEffect(
                viewModel,
                navController,
                scaffoldState,
            )
        }
    }
    // Placed outside AnimatedContent, so the progress indicator shows over both the scanner and
    // the form whenever isLoading is true.
    ShowProgress(showProgress = uiState.isLoading)
    // Also outside AnimatedContent, so onboarding action events keep being collected while the
    // scanner is open.
    OnboardingActionsLaunchEffect(
        onboardingActionEvent = viewModel.onboardingActionEvent,
        navController = navController,
    )
}

// Reacts to one-off UI events emitted by the view model
@Composable
private fun CreateLaunchedEffect(
    viewModel: BankDetailsViewModel,
    navController: NavController,
    scaffoldState: ScaffoldState,
) {
    // The Unit key starts collection once each time this effect enters composition, and
    // recomposition does not restart it; collection is cancelled when the form branch is removed.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect {
            when (it) {
                is UiEvent.Hidden -> {
                    // The dashboard refreshes its documents when it resumes, so it shows the
                    // saved details.
                    navController.navigateUp()
                }

                is UiEvent.ShowSnackbar -> {
                    // Uses the Scaffold's own scaffoldState, so the message shows in this screen's
                    // snackbar host.
                    showSnackbar(scaffoldState, it.message)
                }
                else -> {}
            }
        }
    }
}
