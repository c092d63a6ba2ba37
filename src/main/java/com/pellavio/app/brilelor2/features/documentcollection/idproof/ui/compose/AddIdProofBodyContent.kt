/*
 * Renders the ID proof step's body by switching on the screen's UiState. While loading it shows a
 * shimmer inside a dialog that cannot be dismissed. On error it shows a centered no-data message.
 * On success it shows a scrolling column with a header, the farmer's phone and name, and the proof
 * form. The form's callbacks are small action objects bound to the view model, so typing, type
 * changes and photo removal go straight to it, and View sample opens the bottom sheet on the
 * caller's coroutine scope. Any other UiState draws nothing.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.UiState
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pellavio.app.brilelor2.features.documentcollection.utils.openSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because ModalBottomSheetState is part of Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddIdProofBodyContent(
    uiState: State<IdProofUiState>,
    onSelectPhotoClick: () -> Unit,
    viewModel: IdProofViewModel,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    padding: PaddingValues,
) {
    // Reading uiState.value here makes this composable recompose on every state change, so the
    // branch drawn always matches the latest UiState.
    when (uiState.value.uiState) {
        UiState.Loading -> {
            // LoadingDialogDismissAction ignores every dismiss request, so neither back presses
            // nor outside taps can close the shimmer while loading.
            Dialog(onDismissRequest = LoadingDialogDismissAction) {
                ShowIdProofShimmer()
            }
        }

        UiState.Error -> {
            Text(
                text = stringResource(R.string.no_data),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textMedium16Sp()
            )
        }

        // In this branch the number field shows the verified number whenever verifiedData exists,
        // otherwise the typed licenseNumber.
        UiState.Success -> {
            // The caller's padding is applied before verticalScroll, so the scrolling area itself
            // is inset and long content stays reachable.
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                VerticalSpacer(height = 20.dp)
                IdProofHeader()
                VerticalSpacer(height = 24.dp)
                FarmerDetails(
                    phoneNumber = uiState.value.phoneNumber,
                    name = uiState.value.name
                )
                VerticalSpacer(height = 40.dp)
                // The type buttons and the number stay editable until a verified proof
                // exists. View sample opens the sheet, whose content follows the selected
                // type through uiState.bottomSheetData.
                IdProofScreen(
                    idProofType = uiState.value.idProofType,
                    enabled = uiState.value.verifiedData == null,
                    verifiedData = uiState.value.verifiedData,
                    previewImage = uiState.value.previewImage,
                    onLicenseChangeClick = IdProofTypeSelectedAction(viewModel),
                    onSelectPhotoClick = onSelectPhotoClick,
                    removePreviewImage = PhotoRemoveAction(viewModel),
                    licenseNumber = uiState.value.verifiedData?.verifiedNumber
                        ?: uiState.value.licenseNumber,
                    updateLicenseNumber = IdNumberEnteredAction(viewModel, uiState),
                    viewSampleClick = { sheetState.openSheet(scope) }
                )
            }
        }

        else -> {}
    }
}
