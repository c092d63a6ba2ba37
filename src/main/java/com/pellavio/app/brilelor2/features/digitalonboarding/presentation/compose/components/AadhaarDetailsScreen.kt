/*
 * Shows the Aadhaar onboarding step: a scrollable form with attachments and fields, or a
 * full-screen document scanner, chosen by a local camera flag. The view model's collected UI state
 * drives every visible value, and user actions go back to the view model as calls. The chosen
 * attachment id is stored when the camera opens so that the captured image can be sent back under
 * that id. Once sendOtpSuccess turns true, the bottom bar becomes the OTP sheet, the form dims,
 * and an overlay takes its taps. One-off UI events close the screen or show toasts.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.compose.utils.HandleAPIException
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.AadhaarDetailsViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.events.UiEvent

@Composable
fun AadhaarDetailsScreen(
    navController: NavController,
    viewModel: AadhaarDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Set by AttachmentView's onOpenCamera and kept after a scan; if it is still null when an
    // image returns, the image is dropped.
    var selectedAttachmentId by remember { mutableStateOf<String?>(null) }
    // Held as a MutableState object, not a delegate, so the lambdas in both branches write the
    // same state; plain remember does not keep it across configuration changes.
    val showCamera = remember { mutableStateOf(false) }
    val uiState by viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on the flag, so it reruns on each change but acts only when the flag becomes true,
    // clearing focus and the keyboard so the OTP sheet is not covered.
    LaunchedEffect(uiState.sendOtpSuccess) {
        if (uiState.sendOtpSuccess.isTrue) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // Calls both reset methods on the view model, then hides the keyboard; it is handed to the OTP
    // sheet as its close action.
    val closeBottomSheet: () -> Unit = {
        viewModel.resetState()
        viewModel.resetOtpState()
        keyboardController?.hide()
    }

    // The whole scanner or the whole form is swapped, so effects inside the form branch are
    // disposed while the camera is shown.
    AnimatedContent(targetState = showCamera.value) { isCameraVisible ->
        if (isCameraVisible) {
            // Both callbacks close the camera; only onImageFile forwards the file path, and only
            // when an attachment id was recorded.
            DocumentScannerView(
                onClose = {
                    showCamera.value = false
                },
                onImageFile = { filePath ->
                    selectedAttachmentId?.let { viewModel.setDocumentImage(it, filePath) }
                    showCamera.value = false
                }
            )
        } else {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { OnboardingAppBar(navController::navigateUp) },
                bottomBar = {
                    if (uiState.sendOtpSuccess) {
                        // While the OTP was sent successfully, the sheet takes the place of the
                        // checkbox and the proceed button.
                        AadhaarOtpBottomSheetContent(uiState, closeBottomSheet, viewModel)
                    } else {
                        Column {
                            Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                                Row {
                                    // The new checked value is ignored and the view model toggles
                                    // its own state, so the box only changes when
                                    // uiState.isChecked changes.
                                    Checkbox(
                                        checked = uiState.isChecked,
                                        onCheckedChange = { viewModel.onCheckedChange() },
                                        modifier = Modifier
                                            .padding(end = dimens().checkboxEndPadding)
                                            .size(dimens().checkboxSize)
                                    )
                                    Text(
                                        text = stringResource(id = R.string.aadhaar_confirmation),
                                        style = bodyTextStyle(fontWeight = FontWeight.Medium)
                                    )
                                }
                                Text(
                                    text = stringResource(id = R.string.aadhaar_declaration),
                                    modifier = Modifier.padding(top = 2.dp),
                                    style = captionTextStyle(secondaryTextColor)
                                )
                            }
                            // Enabled by uiState.enableSave; a tap calls sendOtp, and the screen
                            // moves to the OTP sheet only once the view model sets sendOtpSuccess.
                            OnboardingBottomBar(
                                uiState.enableSave,
                                stringResource(id = R.string.verify_and_proceed),
                                viewModel::sendOtp
                            )
                        }
                    }
                }
            ) { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .alpha(if (uiState.sendOtpSuccess) 0.5f else 1f)
                ) {
                    // The comment is shown as an error only when it is present and not blank.
                    uiState.documentViewData?.comment?.let {
                        if (it.isNotBlank()) {
                            ErrorMessageView(it)
                        }
                    }
                    OnboardingTitleSubtitleView(
                        title = uiState.documentViewData?.title,
                        subtitle = uiState.documentViewData?.subtitle
                    )
                    NoteView(stringResource(id = R.string.aadhaar_guideline), true)
                    Spacer(modifier = Modifier.height(dimens().sectionSpacing))
                    AttachmentView(
                        attachments = uiState.documentViewData?.attachments,
                        onOpenCamera = {
                            showCamera.value = true
                            selectedAttachmentId = it
                        },
                        onOpenPDF = {
                        },
                        onDownloadPDF = {
                        }
                    )
                    // Fields animate in and out with uiState.showFields, and each edit goes to
                    // updateField.
                    AnimatedVisibility(visible = uiState.showFields) {
                        OnboardingFields(
                            fields = uiState.documentViewData?.fields,
                            onInputChanged = viewModel::updateField
                        )
                    }
                    // Given the same scaffoldState as the Scaffold above, along with the view
                    // model's exception flow.
                    com.pellavio.app.brilelor2.compose.utils.HandleApiException(viewModel.getApiExceptionFlow(), scaffoldState = scaffoldState)
                    // Keyed on Unit, so collection starts once each time the form enters
                    // composition, and it is cancelled while the scanner replaces the form.
                    LaunchedEffect(key1 = Unit) {
                        viewModel.getUiEventFlow().collect { event ->
                            when (event) {
                                is UiEvent.Hidden -> {
                                    // The submitted Aadhaar is reported before leaving.
                                    viewModel.getOnboardingAnalysis().onAadhaarUploaded()
                                    // Runs after the analytics call, so the upload is recorded
                                    // before the screen is left.
                                    navController.navigateUp()
                                }
                                is UiEvent.ShowSnackbar -> {
                                    // ShowSnackbar events are shown as a toast, not in the
                                    // Scaffold's snackbar host.
                                    AppUtils.showToast(event.message)
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                // Blocks clicks on the form while the OTP sheet is shown
                if (uiState.sendOtpSuccess) {
                    // Emitted after the Column so it sits on top of it; the no-op clickable
                    // without indication takes taps with no ripple.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {}
                    )
                }
            }
        }
    }
    // Outside AnimatedContent, so the loading indicator shows over either the scanner or the form.
    com.pellavio.app.brilelor2.compose.ui.components.ShowProgress(uiState.isLoading)
    // Also outside AnimatedContent, so onboarding action events are handled whether or not the
    // camera is shown.
    OnboardingActionsLaunchEffect(onboardingActionEvent = viewModel.getOnboardingActionFlow(), navController = navController)
}
