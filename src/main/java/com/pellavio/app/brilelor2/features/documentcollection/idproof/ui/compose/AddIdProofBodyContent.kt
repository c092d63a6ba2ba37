package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofViewState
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
import kotlinx.coroutines.CoroutineScope

internal class AddIdProofBodyContent(
    private val uiState: State<IdProofViewState>,
    private val onSelectPhotoClick: () -> Unit,
    private val viewModel: IdProofViewModel,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : @Composable() (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Each uiState change recomposes this, and the action objects below are rebuilt each time;
        // they read state on call.
        when (uiState.value.uiState) {
            UiState.Loading -> {
                // The dialog stays until uiState leaves Loading, because dismiss requests do
                // nothing.
                Dialog(onDismissRequest = LoadingDialogDismissAction) {
                    ShowIdProofShimmer()
                }
            }

            UiState.Error -> {
                // Unlike the Success column, the error text does not apply the scaffold padding.
                Text(
                    text = stringResource(R.string.no_data),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = textMedium16Sp()
                )
            }

            UiState.Success -> {
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                ) {
                    VerticalSpacer(height = 20.dp)
                    IdProofTitle()
                    VerticalSpacer(height = 24.dp)
                    ContactDetails(
                        phoneNumber = uiState.value.phoneNumber,
                        name = uiState.value.name
                    )
                    VerticalSpacer(height = 40.dp)
                    IdProofContent(
                        idProofType = uiState.value.idProofType,
                        showVerificationContent = uiState.value.verifiedData == null,
                        verifiedData = uiState.value.verifiedData,
                        previewImage = uiState.value.previewImage,
                        onTypeSelected = IdProofTypeSelectedAction(viewModel),
                        verificationForm = onSelectPhotoClick,
                        onRemovePhoto = PhotoRemoveAction(viewModel),
                        idNumber = uiState.value.verifiedData?.idNumber
                            ?: uiState.value.licenseNumber,
                        validateIdProof = IdNumberEnteredAction(viewModel, uiState),
                        closeSheet = CloseSheetAction(sheetState, scope)
                    )
                }
            }

            else -> {}
        }
    }
}
