/*
 * A radio list of two fixed ID proof types, tied to the FarmerKycViewModel. Tapping a row or its
 * radio writes idProofType on the view model. The radios and the continue button follow
 * uiState.documentType, not the value written, so they change only when uiState does. onNext
 * carries no argument, so the choice travels only through the view model. The back arrow calls
 * finish.
 */
package com.brilelor.kyc.feature.idprooftypeselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.brilelor.kyc.utils.ui.Button
import com.brilelor.kyc.utils.ui.PrimaryAppBar

/**
 * The farmer picks the one ID proof to give (Aadhaar or PAN); the choice is kept in the KYC view
 * model, and onNext goes on to photograph it.
 */
@Composable
fun IdProofTypeSelectionScreen(
    finish: () -> Unit,
    farmerKycViewModel: FarmerKycViewModel,
    onNext: () -> Unit,
) {
    // collectAsState recomposes the screen on each new uiState, which is how a selection shows up.
    val uiState by farmerKycViewModel.uiState.collectAsState()
    // Because the button sits in bottomBar, it stays at the bottom of the screen. paddingValues
    // keeps the content clear of both bars.
    Scaffold(
        topBar = { PrimaryAppBar(title = stringResource(KycStringIds.add_kyc), onBackPress = finish) },
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().screenPadding),
                title = stringResource(KycStringIds.add_and_continue),
                isEnabled = uiState.documentType == IdProofType.Aadhaar || uiState.documentType == IdProofType.Pan,
                onClick = onNext
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = dimens().screenPadding)
        ) {
            Text(
                text = stringResource(KycStringIds.kyc_choose_only_one_id_proof_mandatory),
                modifier = Modifier.padding(vertical = dimens().labelSpacing),
                style = TextStyles.textParagraphT2()
            )
            // The list order sets the row order, Aadhaar above PAN. A type added here must also be
            // added to the isEnabled test above, or it can be selected but the farmer can never
            // continue.
            listOf(IdProofType.Aadhaar to KycStringIds.adhaar_card, IdProofType.Pan to KycStringIds.pan_card)
                .forEach { (type, name) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { farmerKycViewModel.idProofType = type },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row click and the radio write the same value, so a tap anywhere on
                        // the row selects that type.
                        RadioButton(
                            selected = uiState.documentType == type,
                            onClick = { farmerKycViewModel.idProofType = type }
                        )
                        // Resolves the paired string id into the visible label.
                        Text(text = stringResource(name), style = TextStyles.text16Sp())
                    }
                }
        }
    }
}
