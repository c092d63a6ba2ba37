/*
 * Drives the PAN screen from uiState, collected from PanDetailsViewModel, and two pieces of
 * remembered local state. showCamera picks which branch AnimatedContent shows: the scanner or the
 * form. selectedAttachmentId carries the tapped photo slot from AttachmentView over to the
 * scanner's result. After the content, the view model's flows are consumed for progress, API
 * errors and onboarding actions, and a one-time event collector shows snackbars or leaves the
 * screen.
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.events.UiEvent
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AttachmentView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.PanDetailsViewModel

/**
 * PAN step of onboarding (route pan_number): the review comment if the PAN was sent back, the
 * document's fields and the photo slots of the PAN card. A slot opens the document scanner; the
 * scanned photo goes to the slot through setDocumentImage. Save uploads the photos and saves the
 * document (PanDetailsViewModel.savePan); the Hidden event that follows closes the screen.
 */
@Composable
fun PanDetailsScreen(
    navController: NavController,
    viewModel: PanDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Kept outside AnimatedContent so the picked slot survives the switch to the scanner and back.
    var selectedAttachmentId by remember { mutableStateOf<String?>(null) }
    // Flipping this starts AnimatedContent's transition between the form and the scanner; both the
    // scanner's result and its close set it back to false.
    var showCamera by remember { mutableStateOf(false) }
    // Each new state from the view model recomposes everything that reads uiState, including the
    // Save button's enabled flag.
    val uiState by viewModel.uiState.collectAsState()

    AnimatedContent(targetState = showCamera) { isShowCamera ->
        if (isShowCamera) {
            // When no slot was picked, the scanned path is dropped, but the scanner still closes.
            DocumentScannerView(
                onImageFile = { imagePath ->
                    selectedAttachmentId?.let { viewModel.setDocumentImage(it, imagePath) }
                    showCamera = false
                },
                onClose = { showCamera = false }
            )
        } else {
            // The Save button is enabled only while uiState.enableSave is true.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { OnboardingAppBar(onBackPress = { navController.navigateUp() }) },
                bottomBar = {
                    OnboardingBottomBar(
                        enabled = uiState.enableSave,
                        buttonText = stringResource(id = R.string.save),
                        onClick = { viewModel.savePan() }
                    )
                },
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // A null documentViewData makes every value read from it null.
                    val comment = uiState.documentViewData?.comment
                    // A comment that is blank or only whitespace shows no banner.
                    if (!comment.isNullOrBlank()) {
                        ErrorMessageView(errorMessage = comment)
                    }
                    OnboardingTitleSubtitleView(
                        title = uiState.documentViewData?.title,
                        subtitle = uiState.documentViewData?.subtitle,
                    )
                    // Each edit goes to updateField, and the new value comes back through uiState.
                    OnboardingFields(
                        uiState.documentViewData?.fields,
                        onInputChanged = { field, value -> viewModel.updateField(field, value) }
                    )
                    // Only onOpenCamera does anything here; the two PDF callbacks are empty on
                    // this screen.
                    AttachmentView(
                        attachments = uiState.documentViewData?.attachments,
                        onDownloadPDF = {},
                        onOpenPDF = {},
                        onOpenCamera = { id ->
                            selectedAttachmentId = id
                            showCamera = true
                        }
                    )
                }
            }
        }
    }

    ShowProgress(showProgress = uiState.isLoading)
    // Gets the same scaffoldState that the Scaffold uses.
    HandleApiException(apiExceptionEvent = viewModel.apiExceptionFlow, scaffoldState = scaffoldState)
    OnboardingActionsLaunchEffect(viewModel.onboardingActionFlow, navController)

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        // collect suspends for the life of the effect; events other than ShowSnackbar and Hidden
        // are ignored.
        viewModel.uiEventFlow.collect { event ->
            when (event) {
                is UiEvent.ShowSnackbar -> showSnackbar(scaffoldState, event.message)
                is UiEvent.Hidden -> navController.navigateUp()
                else -> {}
            }
        }
    }
}
