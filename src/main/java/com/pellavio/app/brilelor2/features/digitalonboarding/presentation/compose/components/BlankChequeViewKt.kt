/*
 * Renders the onboarding screen where the user attaches blank cheques and fills in their fields,
 * inside a scaffold with a back button and a save button. For each cheque entry in the UI state,
 * it draws a header taken from a string array by position, then the attachment and field views for
 * that entry. Edits go to the view model. Camera requests are written into three caller-owned
 * states. A collector started once turns view-model events into back navigation or snackbars.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ArrayResIds
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BlankChequeUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BlankChequeViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import app.events.UiEvent

/**
 * The three MutableState parameters belong to the caller; this view only writes them when a camera
 * request is made, so the caller's reaction to them happens outside this function.
 */
@Composable
@Suppress("LongParameterList")
internal fun BlankChequeView(
    uiState: BlankChequeUIState,
    viewModel: BlankChequeViewModel,
    navController: NavController,
    scaffoldState: ScaffoldState,
    showCamera: MutableState<Boolean>,
    selectedAttachmentId: MutableState<String?>,
    selectedDocumentKey: MutableState<String?>
) {
    // Saving is enabled only through uiState.enableSave; the button itself just asks the view
    // model to save and does not check the entries.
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
                    viewModel.saveBlankCheques()
                }
            )
        }
    ) {
        // padding(it) applies the scaffold's inner padding so the scrolling content is not hidden
        // under the top and bottom bars.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {
                // A null documentViewData or null comment is passed on as an empty string rather
                // than null.
                ErrorMessageView(uiState.documentViewData?.comment ?: "")
            }
            OnboardingTitleSubtitleView(uiState.documentViewData?.title, uiState.documentViewData?.subtitle)

            NoteView(
                text = stringResource(id = AppStringResources.upload_blank_cheque, uiState.accountNumber)
            )

            Spacer(modifier = Modifier.height(dimens.spacing24))

            val chequeHeaders = stringArrayResource(id = ArrayResIds.cheque_headers)
            
            // Headers are matched to entries by position in the map's iteration order; with three
            // entries and two headers, the third entry gets an empty header from getOrNull. Only
            // the entry keys are read here.
            uiState.chequeList.entries.forEachIndexed { index, chequeEntry ->
                val header = chequeHeaders.getOrNull(index) ?: ""

                Text(
                    text = header,
                    modifier = Modifier.padding(start = dimens.spacing16),
                    style = text14Sp(
                        color = AppColors.getNeutral100Color(),
                        fontWeight = FontWeight.Normal,
                    )
                )

                // Opening the camera records which attachment and which document key it was opened
                // for, so the captured image can later be linked to this cheque.
                AttachmentView(
                    chequeEntry.key.attachments,
                    onOpenCamera = {
                        showCamera.value = true
                        selectedAttachmentId.value = it
                        selectedDocumentKey.value = chequeEntry.key.key
                    },
                    onOpenPDF = {},
                    onDownloadPDF = {}
                )

                // Each field change is forwarded straight to the view model, which holds the
                // updated values.
                OnboardingFields(
                    chequeEntry.key.fields
                ) { field, value ->
                    viewModel.updateField(field, value)
                }

                Spacer(modifier = Modifier.height(dimens.spacing8))
            }

            // API errors from the view model are shown through the same scaffold state that the
            // snackbars use.
            HandleApiException(apiExceptionEvent = viewModel.apiExceptionFlow, scaffoldState = scaffoldState)

            // Keyed on Unit, so collection starts once when this enters composition and is
            // cancelled when it leaves, not restarted on recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.uiEventFlow.collect {
                    // Hidden closes the screen by navigating up, ShowSnackbar shows its message,
                    // and any other event is ignored.
                    when (it) {
                        is UiEvent.Hidden -> navController.navigateUp()
                        is UiEvent.ShowSnackbar -> {
                            showSnackbar(
                                scaffoldState,
                                it.message
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
