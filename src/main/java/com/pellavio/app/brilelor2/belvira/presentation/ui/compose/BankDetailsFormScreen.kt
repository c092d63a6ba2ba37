/*
 * Builds the bank-details form screen. A modal bottom sheet wraps a scaffold whose app bar, form
 * body and progress overlay all read one ui state collected from the view model. Two launchers
 * pick which sheet is current, hide the keyboard and show the sheet, but only when no sheet is
 * already visible. Sheet actions go through handleBottomSheetAction. Snackbar events and the view
 * model's image-upload flow are each collected in a LaunchedEffect keyed on Unit, and an upload
 * emission navigates to the document proof screen.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.BaseComposable
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BankDetailsBottomSheet
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BankDetailsData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetAction
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetType
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.navigateToDocumentProof
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel
import app.events.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun BankDetailsFormScreen(
    navController: NavController,
    openCamera: () -> Unit,
    finishActivity: () -> Unit,
    viewModel: BankDetailsFormViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
) {
    // This is a State, not a snapshot, so lambdas that read uiState.value later get the value
    // current at that moment rather than the one from when they were created.
    val uiState = viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The chosen sheet type is kept through rememberSaveable and starts as ViewSample, so the
    // sheet shows sample content until a confirm request switches it.
    val currentBottomSheet = rememberSaveable { mutableStateOf(BottomSheetType.ViewSample) }
    // This only launches hide() in the scope and returns at once; callers never wait for the sheet
    // to finish closing.
    val closeSheet: () -> Unit = { scope.launch { modalBottomSheetState.hide() } }

    val openViewSampleBottomSheet: () -> Unit = {
        scope.launch {
            // If a sheet is already up, a second tap does nothing, so the sheet type can't change
            // under an open sheet.
            if (!modalBottomSheetState.isVisible) {
                currentBottomSheet.value = BottomSheetType.ViewSample
                // The safe call skips hiding when no keyboard controller is available.
                keyboardController?.hide()
                modalBottomSheetState.show()
            }
        }
    }

    // This works like openViewSampleBottomSheet but switches the sheet to ConfirmDetails.
    val openConfirmDetailsBottomSheet: () -> Unit = {
        scope.launch {
            if (!modalBottomSheetState.isVisible) {
                currentBottomSheet.value = BottomSheetType.ConfirmDetails
                keyboardController?.hide()
                modalBottomSheetState.show()
            }
        }
    }

    BaseComposable {
        BankDetailsBottomSheet(
            sheetState = modalBottomSheetState,
            uiState = uiState.value,
            currentBottomSheet = currentBottomSheet,
            onAction = { actions -> handleBottomSheetAction(actions, closeSheet, viewModel) }) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CustomAppBar(
                        title = stringResource(AppStringResources.bank_verification),
                        onBackPress = finishActivity,
                        content = { ShowLabel(verificationStatus = uiState.value.verificationStatus) }
                    )
                }) { padding ->
                BankDetailsData(
                    padding = padding,
                    openCamera = openCamera,
                    openViewSampleBottomSheet = openViewSampleBottomSheet,
                    openConfirmDetailsBottomSheet = openConfirmDetailsBottomSheet,
                    viewModel = viewModel,
                    uiState = uiState.value
                )

                ShowProgress(
                    showProgress = uiState.value.isLoading
                )

                HandleLaunchedEffect(uiEvent = viewModel.uiEvent, scaffoldState = scaffoldState)
            }
        }

        // Keyed on Unit, so the collector starts once and isn't restarted on recomposition. Each
        // emission reads uiState.value at that time, so navigation gets the latest name, number
        // and ids.
        LaunchedEffect(Unit) {
            viewModel.onImageUploaded.collect { data ->
                navigateToDocumentProof(
                    documentProofData = null,
                    bankDetailsData = data,
                    bankDocumentType = uiState.value.bankDocumentType,
                    documentType = "bank_account",
                    navController = navController,
                    name = uiState.value.name,
                    number = uiState.value.number,
                    farmerId = uiState.value.farmerId,
                    farmedAuthId = uiState.value.farmerAuthId,
                    flowType = viewModel.screenTitle(),
                    documentNumber = viewModel.accountDetailsId(),
                    verificationStatus = uiState.value.verificationStatus
                )
            }
        }
    }
}

@Composable
private fun HandleLaunchedEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState
) {
    // Only the Unit key restarts this effect, so a different uiEvent flow passed on recomposition
    // would not be collected. Only ShowSnackbar events are acted on, and all other events are
    // dropped.
    LaunchedEffect(Unit) {
        uiEvent.collect { event ->
            when (event) {
                is UiEvent.ShowSnackbar -> {
                    showSnackbar(scaffoldState, event.message)
                }

                else -> Unit
            }
        }
    }
}

/**
 * Maps a sheet action to closing the sheet and, for continue, confirming through the view model.
 */
fun handleBottomSheetAction(
    bottomSheetActions: BottomSheetAction,
    closeSheet: () -> Unit,
    viewModel: BankDetailsFormViewModel
) {
    when (bottomSheetActions) {
        BottomSheetAction.ContinueAction -> {
            // closeSheet() only launches the hide, so onConfirmClick() runs without waiting for
            // the sheet to finish closing.
            closeSheet()
            viewModel.onConfirmClick()
        }

        // Close only hides the sheet and never calls the view model.
        BottomSheetAction.CloseAction -> closeSheet()
    }
}
