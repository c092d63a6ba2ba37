/*
 * Builds the identity-proof form, all inside a modal bottom sheet whose contents come from
 * uiState.bottomSheetData. The form shows the read-only name and phone, a radio list of proof
 * types and, for the selected type, an ID number field and a photo preview. All input goes to
 * IdentityProofFormViewModel, and IPFormUiState comes back as collected state. Three flows carry
 * one-off results: UI events and validation errors become snackbars, and an uploaded image
 * triggers navigation to the document-proof step. The screen opens the sheet on view-sample or
 * submit, and the sheet's close and continue actions go through handleSheetAction.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.events.UiEvent
import app.ip.validation.IPValidationError
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData
import com.pellavio.app.brilelor2.belvira.presentation.state.IPFormUiState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetAction
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.IPModalBottomSheet
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.PreviewImage
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.TextUserInput
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.navigateToDocumentProof
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofFormViewModel
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.Line
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.utils.roundedBorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Text button with the shared submit label in the primary colour. The caller supplies the click
 * action.
 */
@Composable
internal fun IdentityProofSubmitButton(
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(AppStringResources.submit),
            style = buttonTextStyle(AppColors.getPrimary100())
        )
    }
}

/**
 * The view model defaults to a Hilt instance from the current ViewModelStoreOwner. The scaffold
 * state, coroutine scope and sheet state default to remembered ones, and the sheet starts Hidden.
 * The app bar's back press calls finishActivity rather than popping navigation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IdentityProofScreen(openCamera: () -> Unit, navController: NavController, finishActivity: () -> Unit,viewModel: IdentityProofFormViewModel = hiltViewModel(),
                                scaffoldState: ScaffoldState = rememberScaffoldState(),
                                scope: CoroutineScope = rememberCoroutineScope(),
                                modalBottomSheetState: ModalBottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
                                    initialValue = ModalBottomSheetValue.Hidden)
                                ) {
    val uiState by viewModel.uiState.collectAsState()

    // hide() is only launched in scope, so dismissBottomSheet() runs straight away, before the
    // sheet's hide animation has finished.
    val closeSheet:()->Unit ={
        scope.launch {
            modalBottomSheetState.hide()
        }
        viewModel.dismissBottomSheet()
    }
    // show() suspends while the sheet animates, so it runs in the remembered scope. Unlike
    // closeSheet, it does not notify the view model.
    val openSheet:()->Unit ={
        scope.launch {
            modalBottomSheetState.show()
        }
    }
    BaseComposable {
        // The sheet wraps the whole scaffold, so it is drawn over both the app bar and the form.
        // Its actions are routed to handleSheetAction together with closeSheet.
        IPModalBottomSheet(
            sheetState = modalBottomSheetState,
            bottomSheetData = uiState.bottomSheetData,
            onAction = {
                handleSheetAction(it,
                    closeSheet = closeSheet,
                    viewModel = viewModel)
            }) {
            // The scaffold's content padding is passed on to the form, so the form's content is
            // laid out within it.
            Scaffold(scaffoldState = scaffoldState, topBar = {
                CustomAppBar(
                    title = stringResource(R.string.id_proof_verification),
                    onBackPress = finishActivity,
                    content = {
                        ShowLabel(verificationStatus = uiState.verificationStatus)
                    }) }
            ) { padding ->
                IPFormData(padding = padding,
                    uiState = uiState,
                    openSheet = openSheet,
                    viewModel = viewModel,
                    openCamera = openCamera
                )
                ShowProgress(showProgress = uiState.isLoading)
                // Both handlers key their LaunchedEffect on Unit, so each collects its flow once
                // for as long as the form is composed.
                HandleLaunchedEffect(viewModel.uiEvent, scaffoldState)
                HandleValidationError(viewModel.showValidationError,
                    scaffoldState = scaffoldState)
            }
        }

        // Keyed on Unit, so this collector starts once and survives recompositions. Because
        // uiState is a delegated State, each read of it inside the collector gets the value
        // current at that emission, not the one captured at launch.
        // The uploaded proof goes on to the OTP screen. The flow type tells that screen whether to
        // add a new proof or rectify the rejected one (whose id goes as the document id).
        LaunchedEffect(Unit) {
            viewModel.onImageUploaded.collect {
                // Bank details and bank document type are passed as null; only the identity-proof
                // fields are filled. Name, number and the farmer ids are read from the state
                // current when the upload arrives.
                navigateToDocumentProof(
                    documentProofData = it,
                    bankDetailsData = null,
                    bankDocumentType = null,
                    documentType = "identity_proof",
                    navController = navController,
                    name = uiState.name,
                    number = uiState.number,
                    farmerId = uiState.farmerId,
                    farmedAuthId = uiState.farmerAuthId,
                    flowType = viewModel.documentType,
                    documentNumber = viewModel.rejectedId,
                    verificationStatus = uiState.verificationStatus
                )
            }
        }
    }
}

/**
 * Scrollable column that applies the scaffold padding. The error banner appears only when
 * errorMessage is non-null and non-empty. Continue is disabled while isLoading, so it cannot be
 * tapped again during a load.
 */
@Composable
fun IPFormData(padding: PaddingValues, uiState: IPFormUiState, openSheet: () -> Unit,
                        viewModel: IdentityProofFormViewModel,
                        openCamera: () -> Unit) {
    val modifier = Modifier
        .padding(padding)
        .verticalScroll(rememberScrollState())

    Column(modifier = modifier) {
        if (!uiState.errorMessage.isNullOrEmpty()) {
            ErrorMessageView(errorMessage = uiState.errorMessage)
        }
        Text(
            modifier = Modifier.padding(start = dimens.M_HORIZONTAL_SPACE, top = dimens.M_VERTICAL_SPACE, end = dimens.M_HORIZONTAL_SPACE),
            text = stringResource(id = R.string.your_name_number),
            style = textParagraphT2(AppColors.getNeutral90())
        )
        // Name and phone come straight from state and are shown read-only (enabled = false), with
        // no change callback.
        TextUserInput(
            label = stringResource(id = R.string.name),
            value = uiState.name,
            enabled = false
        )
        TextUserInput(
            label = stringResource(id = R.string.phone_number), value = uiState.number, enabled = false)

        Text(
            modifier = Modifier.padding(start = dimens.M_HORIZONTAL_SPACE, top = dimens.M_VERTICAL_SPACE_SMALL, end = dimens.M_HORIZONTAL_SPACE),
            text = stringResource(id = R.string.choose_only_one_id_proof),
            style = textParagraphT2(AppColors.getNeutral90())
        )
        IdProofList(uiState = uiState, openSheet = openSheet,
            viewModel = viewModel, openCamera = openCamera)

        Button(
            onClick = {
                     viewModel.onSubmitClicked {
                         // openSheet is handed to the view model as a callback. This screen does
                         // not decide when it runs.
                         openSheet()
                     }
            },
            modifier = Modifier
                .padding(
                    horizontal = dimens.M_HORIZONTAL_SPACE,
                    vertical = dimens.M_VERTICAL_SPACE
                )
                .fillMaxWidth()
                .background(
                    color = AppColors.getPrimary100(),
                    shape = RoundedCornerShape(dimens.S_HORIZONTAL_SPACE)
                ),
            enabled = !uiState.isLoading
        ) {
            Text(text = stringResource(id = R.string.continue_))
        }
    }
}

@Composable
private fun IdProofList(uiState: IPFormUiState, openSheet: () -> Unit, viewModel: IdentityProofFormViewModel,
                        openCamera: () -> Unit) {
    // Draws one row per entry in idProofsList. Only the entry whose id equals selectedId expands
    // to show its input and photo preview; if no id matches, no row expands.
    Column(modifier = Modifier
        .padding(horizontal = dimens.S_HORIZONTAL_SPACE, vertical = dimens.S_VERTICAL_SPACE)
        .roundedBorder(RoundedCornerShape(dimens.S_HORIZONTAL_SPACE))) {
        uiState.idProofsList.forEach { data ->
            val isIdProofSelected = (data.id == uiState.selectedId)
            // Before the sheet opens, the view model gets the tapped proof, so the sheet's data
            // can reflect it.
            RadioTextBtn(data, isIdProofSelected, viewModel, onViewSampleClicked = { docViewData ->
                viewModel.showSampleImage(docViewData)
                openSheet()
            })
            when {
                isIdProofSelected -> {
                    // The view model decides by id whether the Aadhaar rules apply. That type gets
                    // a number keyboard and filtered input; every other type accepts any text.
                    if (viewModel.isAadhaarSelected(data.id)) {
                        TextUserInput(label = data.name,
                            value = data.value,
                            keyboardType = KeyboardType.Number,
                            onInputChanged = { updatedValue ->
                                // Numeric IDs are limited to 12 digits
                                if (updatedValue.length <= 12 && TextUtils.isDigitsOnly(
                                        updatedValue
                                    )
                                ) {
                                    // Rejected edits never reach the view model, so the field
                                    // keeps its previous value. For example, typing a 13th digit
                                    // or a letter leaves the value unchanged. Clearing the field
                                    // is allowed, because an empty string has length 0 and passes
                                    // isDigitsOnly.
                                    viewModel.updateIdNumber(updatedValue)
                                }
                            })
                    } else {
                        // Edits for the other proof types are forwarded without filtering.
                        TextUserInput(label = data.name,
                            value = data.value,
                            onInputChanged = { updatedValue ->
                                viewModel.updateIdNumber(updatedValue)
                            })
                    }
                    // The preview shows the row's stored image, and its action calls openCamera.
                    // The title fills add_photo_of_s with the proof name.
                    PreviewImage(preview = data.preview,
                        openCamera = openCamera,
                        previewTitle = stringResource(id = R.string.add_photo_of_s, data.name))
                }
            }
            // A divider follows each row, whether it is selected or not.
            Line(modifier = Modifier
                .padding(start = dimens.S_HORIZONTAL_SPACE,
                    top = dimens.BUTTON_ICON_PADDING,
                    end = dimens.S_HORIZONTAL_SPACE))
        }
    }
}

@Composable
private fun RadioTextBtn(documentProofTypeViewData: DocumentProofTypeViewData, isSelected: Boolean, viewModel: IdentityProofFormViewModel, onViewSampleClicked: (DocumentProofTypeViewData) -> Unit) {
    // Both the radio and the weighted name text call setSelectedId, so the whole label is a tap
    // target. The checked mark comes from isSelected, so it changes only after state updates.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = dimens.BUTTON_ICON_PADDING),
        verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected,
            onClick = {
                viewModel.setSelectedId(documentProofTypeViewData.id)
            })
        Text(modifier = Modifier
            .weight(1f)
            .clickable {
                viewModel.setSelectedId(documentProofTypeViewData.id)
            },
            text = documentProofTypeViewData.name,
            style = textHeadingH5(AppColors.getNeutral90()))
        when {
            isSelected -> {
                // The view sample link appears only on the selected row, and it passes that row's
                // data to onViewSampleClicked.
                Text(
                    text = stringResource(id = R.string.view_sample),
                    modifier = Modifier
                        .padding(end = dimens.S_HORIZONTAL_SPACE)
                        .clickable { onViewSampleClicked(documentProofTypeViewData) },
                    style = textParagraphT2(AppColors.getPrimary100())
                )
            }
        }
    }
}

/**
 * Maps the sheet's two actions. Both close the sheet, and only ContinueAction goes on to confirm.
 */
private fun handleSheetAction(
    action: BottomSheetAction,
    closeSheet: () -> Unit,
    viewModel: IdentityProofFormViewModel
) {
    when (action) {
        BottomSheetAction.CloseAction -> {
            closeSheet()
        }

        // The sheet is closed first, which also dismisses it in the view model; the confirm runs
        // after that.
        BottomSheetAction.ContinueAction -> {
            closeSheet()
            viewModel.onConfirmClick()
        }
    }
}

/**
 * Formats each error's errorStr resource with item as the format argument. For example, a resource
 * "%s is required" with item "ID number" gives "ID number is required", which is shown as a
 * snackbar. Keyed on Unit, the collector runs once for the composition's lifetime.
 */
@Composable
fun HandleValidationError(
    errorFlow: SharedFlow<IPValidationError>,
    scaffoldState: ScaffoldState,
    context: Context = LocalContext.current,
) {
    LaunchedEffect(Unit) {
        errorFlow.collect {
            val errorMessageStr = context.getString(it.errorStr, it.item)
            showSnackbar(scaffoldState, errorMessageStr)
        }
    }
}

/**
 * Only ShowSnackbar events are handled here; every other event is ignored. Unlike the same-named
 * private handler in the OTP screen file, this one takes a non-null flow and never navigates.
 */
@Composable
private fun HandleLaunchedEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    context: Context = LocalContext.current,
) {
    LaunchedEffect(Unit) {
        uiEvent.collect {
            when(it) {
                is UiEvent.ShowSnackbar -> {
                    showSnackbar(scaffoldState, getErrorText(it, context))
                }

                else -> Unit
            }
        }
    }
}

/**
 * An empty message falls back to the enter_correct_details text, which differs from the OTP
 * screen's generic fallback.
 */
private fun getErrorText(
    error: UiEvent.ShowSnackbar,
    context: Context
): String {
    return error.message.ifEmpty { context.getString(R.string.enter_correct_details) }
}
