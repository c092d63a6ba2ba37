/*
 * Runs the GST details onboarding step, switching between a document scanner and a scrolling form
 * that is built from GstDetailsViewModel's uiState. Two local state values link the views: tapping
 * an attachment's camera stores that attachment's id and opens the scanner, and the captured image
 * path goes back to setDocumentImage with the same id before the form returns. When no GST is
 * linked, the form shows a notice and the declaration consent instead of fields and attachments.
 * Otherwise the declaration sits above Save in the bottom bar. A Hidden event from uiEventFlow
 * logs skipped or uploaded analytics, then navigates back.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textColor
import com.pellavio.app.brilelor2.compose.ui.theme.textStyle
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AttachmentView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.DocumentScannerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.GstDeclarationView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.GstDetailsViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import app.events.UiEvent

@Composable
internal fun GstDetailsScreen(
    navController: NavController,
    viewModel: GstDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Holds the id of the attachment whose camera was opened. It is set together with showCamera
    // and read only when the scanner returns an image.
    var selectedAttachmentId by remember { mutableStateOf<String?>(null) }
    // When true, AnimatedContent replaces the whole Scaffold with the scanner, so the form, its
    // effects and its event collector leave composition until this turns false.
    var showCamera by remember { mutableStateOf(false) }
    // Each new uiState value triggers recomposition, and every read of uiState through the
    // delegate returns the current value, including reads inside the event lambda below.
    val uiState by viewModel.uiState.collectAsState()

    AnimatedContent(targetState = showCamera) { isShowCamera ->
        if (isShowCamera) {
            // If no attachment id was recorded, the captured image is dropped, but the camera
            // still closes.
            DocumentScannerView(
                documentAspectRatio = "1.41",
                onImageFile = { imagePath ->
                    selectedAttachmentId?.let {
                        viewModel.setDocumentImage(
                            it,
                            imagePath
                        )
                    }
                    showCamera = false
                },
                onClose = { showCamera = false }
            )
        } else {
            // The shared scaffoldState lets snackbars from HandleApiException and from
            // ShowSnackbar events appear in this Scaffold.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { OnboardingAppBar(navController::navigateUp) },
                bottomBar = {
                    Column {
                        // In the no-GST case the declaration is drawn in the scrolling content
                        // instead. Either way it appears exactly once.
                        if (!uiState.isNoGstLinked) {
                            GstDeclarationView(
                                gstDeclaration = uiState.gstDeclaration,
                                isConsentChecked = uiState.isConsentChecked,
                                onCheckedChange = viewModel::toggleConsent
                            )
                        }
                        // Save is enabled only from uiState.enableSave. The screen itself does not
                        // check consent or field values before calling saveGst.
                        OnboardingBottomBar(
                            enabled = uiState.enableSave,
                            buttonText = stringResource(id = R.string.save),
                            onClick = viewModel::saveGst
                        )
                    }
                },
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                        // The empty-string fallback gives ErrorMessageView a non-null message when
                        // documentViewData or its comment is null.
                        ErrorMessageView(errorMessage = uiState.documentViewData?.comment ?: "")
                    }
                    // Title and Subtitle
                    OnboardingTitleSubtitleView(
                        title = uiState.documentViewData?.title,
                        subtitle = uiState.documentViewData?.subtitle,
                    )

                    // The no-GST branch hides the fields and attachments entirely, so
                    // setFieldValue and the camera cannot be reached from here.
                    if (uiState.isNoGstLinked) {
                        Text(
                            text = stringResource(id = R.string.no_gst_linked_with_pan),
                            modifier = Modifier.padding(
                                start = dimens().startPadding,
                                top = dimens().topPadding
                            ),
                            style = textStyle(textColor)
                        )
                        GstDeclarationView(
                            gstDeclaration = uiState.gstDeclaration,
                            isConsentChecked = uiState.isConsentChecked,
                            onCheckedChange = viewModel::toggleConsent
                        )
                    } else {
                        // Show OnboardingFields
                        OnboardingFields(
                            uiState.documentViewData?.fields,
                            onInputChanged = viewModel::setFieldValue
                        )
                        // The result is true once any field has a non-blank value. It is false for
                        // an empty field list, and null when documentViewData or fields is null.
                        // For example, two fields "" and "  " give false, so attachments stay
                        // hidden, while one field "A" shows them.
                        val required = uiState.documentViewData?.fields?.any {
                            it.value.isNotBlank()
                        }
                        // Only an enter transition is given, so attachments fade in when the first
                        // field gets a value and leave with the default exit.
                        AnimatedVisibility(
                            visible = required.booleanOrFalse(),
                            enter = fadeIn()
                        ) {
                            // Show AttachmentView
                            AttachmentView(
                                attachments = uiState.documentViewData?.attachments,
                                onDownloadPDF = {},
                                onOpenPDF = {},
                                onOpenCamera = { id ->
                                    showCamera = true
                                    selectedAttachmentId = id
                                }
                            )
                        }

                    }
                    // Handle API exception if any
                    HandleApiException(
                        apiExceptionEvent = viewModel.apiExceptionFlow,
                        scaffoldState = scaffoldState
                    )

                    // Handle UI events
                    LaunchedEffect(Unit) {
                        // The Unit key starts this collector once each time the form enters
                        // composition. Opening the camera cancels it, and returning starts a new
                        // one.
                        viewModel.uiEventFlow.collect { event ->
                            when (event) {
                                is UiEvent.ShowSnackbar -> {
                                    // Show the message in the scaffold's snackbar
                                    showSnackbar(scaffoldState, event.message)
                                }

                                is UiEvent.Hidden -> {
                                    // Reading uiState here gets the state at the time the event
                                    // arrives, so the analytics call matches the branch the user
                                    // last saw.
                                    if (uiState.isNoGstLinked) {
                                        viewModel.onboardingAnalysis.onGstSkipped()
                                    } else {
                                        viewModel.onboardingAnalysis.onGstUploaded()
                                    }
                                    // Navigation happens after the analytics call, so both
                                    // outcomes are logged before leaving the screen.
                                    navController.navigateUp()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        // Because this sits outside the if/else, the progress indicator is composed over both the
        // scanner and the form whenever isLoading is true.
        ShowProgress(showProgress = uiState.isLoading)

        // Like ShowProgress, this stays composed in both branches, so onboarding actions from the
        // view model are handed to navController even while the camera is open.
        OnboardingActionsLaunchEffect(
            viewModel.onboardingActionFlow,
            navController
        )
    }
}
