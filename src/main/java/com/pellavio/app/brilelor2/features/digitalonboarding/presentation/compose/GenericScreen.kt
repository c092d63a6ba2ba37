/*
 * Renders one onboarding document step from the state in GenericViewModel.uiState: app bar, save
 * bar, an optional comment banner, title, attachments and input fields. The single showCamera flag
 * switches AnimatedContent between that form and a capture step. The capture step opens either the
 * system PDF picker or DocumentScannerView, depending on viewModel.isSelectedPDF.
 * selectedAttachmentId is set whenever an attachment action is tapped, and it tells the picker,
 * the scanner and the download effect which attachment to act on. Snackbar events, API errors, the
 * progress overlay and navigation actions are driven by view model flows alongside the two steps.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.getDimens
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AttachmentView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GenericViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView

import app.events.UiEvent

@Composable
internal fun GenericScreen(
    navigateBack: () -> Unit,
    navController: NavController,
    viewModel: GenericViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // True while the capture step is shown. It uses plain remember, unlike the id below, so a
    // recreated screen starts back on the form.
    val showCamera = remember { mutableStateOf(false) }
    // Uses rememberSaveable, so the selected id is kept if the screen is
    // recreated, for example on rotation.
    var selectedAttachmentId by rememberSaveable { mutableStateOf<String?>(null) }
    val results by viewModel.uiState.collectAsState()
    // A null uri means the picker was dismissed, and nothing changes. A chosen file goes to the
    // view model under the attachment id stored before the picker was launched; without a stored
    // id it is dropped.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
    ) { uri ->
        if(uri!=null){
            selectedAttachmentId?.let { viewModel.setDocumentPDF(it, uri) }
            showCamera.value = false
        }
    }
    // Keyed on isAttachmentClicked, so this runs on first composition and again each time the flag
    // changes. It downloads only when the flag is true and an attachment with the selected id has
    // a fileUrl. setEditable(false) runs on every pass, including the initial one.
    LaunchedEffect(results.isAttachmentClicked) {
        if(results.isAttachmentClicked) {
            results.documentViewData?.attachments?.find { it.id == selectedAttachmentId }?.fileUrl?.also { viewModel.downloadPdf(it) }
        }
        viewModel.setEditable(false)
    }
    // The boolean is the content key: false shows the form and true shows the capture step.
    AnimatedContent(showCamera.value) { state ->
        when {
            state.not() -> {
                Scaffold(
                    scaffoldState = scaffoldState,
                    topBar = {
                        OnboardingAppBar(
                            onBackPress = navigateBack,
                        )
                    },
                    bottomBar = {
                        OnboardingBottomBar(
                            enabled = results.getEnableSave(),
                            onClick = viewModel::saveDocumentData,
                        )
                    },
                ) { paddingValue ->
                    Column(
                        modifier = Modifier
                            .padding(paddingValue)
                            .verticalScroll(rememberScrollState()), // Enables vertical scrolling
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The banner text falls back to an empty string through orEmpty when
                        // documentViewData or its comment is null.
                        if(results.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                            ErrorMessageView(errorMessage = results.documentViewData?.comment.orEmpty())
                        }

                        OnboardingTitleSubtitleView(
                            title = results.documentViewData?.title,
                            subtitle = results.documentViewData?.subtitle
                        )

                        Spacer(modifier = Modifier.height(getDimens().spacing))

                        AttachmentView(results.documentViewData?.attachments, onOpenCamera = { id ->
                            viewModel.setSelectedPdf(state = false)
                            showCamera.value = true
                            selectedAttachmentId = id
                        }, onOpenPDF = { id ->
                            viewModel.setSelectedPdf(state = true)
                            showCamera.value = true
                            selectedAttachmentId = id
                        }, onDownloadPDF = {id ->
                            selectedAttachmentId = id
                            viewModel.setEditable(true)
                        })

                        OnboardingFields(fields = results.documentViewData?.fields, onInputChanged = viewModel::updateField)

                        HandleApiException(
                            apiExceptionEvent = viewModel.apiExceptionFlow,
                            scaffoldState = scaffoldState,
                        )

                        // This sits inside the form branch, so collection stops while the capture
                        // step is shown and restarts from a new coroutine when the form returns.
                        // Hidden events are deliberately ignored.
                        LaunchedEffect(Unit) {
                            viewModel.uiEventFlow.collect { uiEvent ->
                                when (uiEvent) {
                                    is UiEvent.Hidden -> {}
                                    is UiEvent.ShowSnackbar -> {
                                        showSnackbar(
                                            scaffoldState,
                                            uiEvent.message,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            state -> {
                // This reads the view model property directly rather than the collected uiState.
                if(viewModel.isSelectedPDF) {
                    // It runs once per entry into this branch. showCamera is cleared right after
                    // launching, so the form is back underneath the system picker, and the result
                    // arrives through the launcher callback above.
                    LaunchedEffect(key1 = Unit) {
                        launcher.launch(arrayOf("application/pdf"))
                        showCamera.value = false
                    }
                } else {
                    // Closing and capturing both return to the form. A captured image is stored
                    // only if an attachment id was selected.
                    DocumentScannerView(
                        onClose = { showCamera.value = false },
                        onImageFile = { filePath ->
                            selectedAttachmentId?.let { viewModel.setDocumentImage(it, filePath) }
                            showCamera.value = false
                        },
                    )
                }
            }
        }
    }

    // Placed outside AnimatedContent, so the progress indicator covers either step while
    // results.isLoading is true.
    ShowProgress(results.isLoading)

    OnboardingActionsLaunchEffect(onboardingActionEvent = viewModel.onboardingActionFlow, navController = navController)
}
