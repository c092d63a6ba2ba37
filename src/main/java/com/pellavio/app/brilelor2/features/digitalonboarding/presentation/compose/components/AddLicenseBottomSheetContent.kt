/*
 * Shows the bottom sheet for the selected licence as either a document scanner or a detail form,
 * switching between them on a local flag. Tapping an attachment's camera action stores that
 * attachment's id and opens the scanner. The captured file path is then handed to the view model
 * for that id, and the form comes back. Saving goes through the view model. Two effects collect
 * its events so they can close the sheet, reload the licences and show messages.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LicenseDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LicenseDetailsViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.events.UiEvent
import uitext.asString

@Composable
fun AddLicenseBottomSheetContent(
    uiState: LicenseDetailsUIState,
    closeSheet: () -> Unit,
    viewModel: LicenseDetailsViewModel,
) {
    // Attachment that the next captured image belongs to
    var selectedAttachmentId by remember { mutableStateOf<String?>(null) }
    // True shows the scanner and false shows the form; remember keeps it across recompositions but
    // not across a configuration change.
    val showCamera = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The branch reads isVisible rather than showCamera.value, so that during the transition the
    // outgoing and incoming content each keep the state they were created for.
    AnimatedContent(targetState = showCamera.value) { isVisible ->
        if (isVisible) {
            // If no attachment id was stored, the captured path is dropped; in either case the
            // scanner closes.
            DocumentScannerView(
                documentAspectRatio = "1.41",
                onClose = { showCamera.value = false },
                onImageFile = { filePath ->
                    selectedAttachmentId?.let { viewModel.setDocumentImage(it, filePath) }
                    showCamera.value = false
                },
            )
        } else {
            Column {
                // A small rounded bar centred at the top of the sheet.
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .size(width = 40.dp, height = 4.dp)
                            .width(40.dp)
                            .clip(RoundedCornerShape(33.dp))
                            .background(AppColors.darkBorderColor),
                )
                // The down arrow is the sheet's close control; it calls closeSheet directly
                // without going through the view model.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_down_arrow),
                    contentDescription = "close",
                    modifier =
                        Modifier
                            .padding(top = 5.dp, end = 26.dp)
                            .align(Alignment.End)
                            .clickable { closeSheet() },
                    tint = AppColors.colorPrimaryDark,
                )
                OnboardingTitleSubtitleView(
                    title = uiState.selectedLicense?.title,
                    subtitle = uiState.selectedLicense?.subtitle,
                )
                if (uiState.selectedLicense?.comment.isNullOrBlank().isNullOrFalse) {
                    // A null comment falls back to an empty string here.
                    ErrorMessageView(errorMessage = uiState.selectedLicense?.comment ?: "")
                }
                // The attachment section appears only when the selected licence has a non-null
                // attachment list. The PDF callbacks are left as no-ops.
                uiState.selectedLicense?.attachments?.let { attachments ->
                    AttachmentView(
                        attachments = attachments,
                        onOpenCamera = { id ->
                            showCamera.value = true
                            selectedAttachmentId = id
                        },
                        onOpenPDF = { },
                        onDownloadPDF = { },
                    )
                }
                // Each field edit goes straight to updateFieldValue through the function
                // reference.
                OnboardingFields(fields = uiState.selectedLicense?.fields, onInputChanged = viewModel::updateFieldValue)

                VerticalSpacer(80.dp)

                // Saving needs both flags, so enableSave true with isLoading true still disables
                // the button while a save is running.
                OnboardingBottomBar(
                    enabled = uiState.enableSave && uiState.isLoading.isFalse(),
                    onClick = { viewModel.saveLicence() },
                )
            }
        }
    }

    // Keyed on Unit, this collection starts once when the sheet enters composition and stops when
    // it leaves. Events other than the two handled here are ignored.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is UiEvent.Hidden -> {
                    // The sheet closes first, then the licence list is loaded again with the save.
                    closeSheet()
                    viewModel.getLicences()
                }
                is UiEvent.ShowSnackbar -> {
                    // The snackbar message is shown as it arrives, without context-based
                    // resolution.
                    AppUtils.showMessage(event.message)
                }
                else -> Unit
            }
        }
    }

    // Keyed on context, so the collection restarts if the context changes. Each message is
    // resolved to a string with that context before it is shown.
    LaunchedEffect(context) {
        viewModel.invalidValueEvent.collect { message ->
            AppUtils.showMessage(message = message.asString(context))
        }
    }
}
