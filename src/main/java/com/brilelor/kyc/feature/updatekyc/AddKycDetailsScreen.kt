/*
 * Shows the details that OCR read from a photographed ID proof, so the farmer can check and edit
 * them before submitting. The form and the submit button both read the view model's ocrDetails and
 * isLoading flows. Each edit goes back through the view model's update methods, so the shown
 * values always come from the flow. While loading, only a progress indicator appears and submit is
 * disabled. Submit passes the view model's SubmitIdProofDetails together with the details shown on
 * screen. Retake and the back arrow only call the caller's callbacks.
 */
package com.brilelor.kyc.feature.updatekyc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.features.idproof.model.SubmitIdProofDetails
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.brilelor.kyc.utils.ui.Button
import com.brilelor.kyc.utils.ui.FormatTextUserInput
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import com.brilelor.kyc.utils.ui.showProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.skydoves.landscapist.glide.GlideImage

/**
 * The details read from the ID-proof photo, for the farmer to check and correct: the name, the
 * card number and, for Aadhaar, the date of birth. Retake goes back to the camera; submit hands on
 * the proof and the details.
 */
@Composable
fun AddKycDetailsScreen(
    onEditIdProof: () -> Unit,
    onExitClicked: () -> Unit,
    viewModel: AddKycDetailsViewModel = hiltViewModel(),
    onSubmit: (SubmitIdProofDetails, OcrDetails) -> Unit,
) {
    // Collected as Compose state, so each update from the OCR read or from an edit recomposes the
    // form with the new values.
    val details by viewModel.ocrDetails.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    // Submit is enabled only when loading has finished and both the name and the ID number are
    // non-blank. Date of birth is not checked, so an Aadhaar can be submitted with it empty.
    Scaffold(
        topBar = { PrimaryAppBar(title = stringResource(KycStringIds.kyc_kyc_details), onBackPress = onExitClicked) },
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().screenPadding),
                title = stringResource(KycStringIds.kyc_submit),
                isEnabled = !isLoading && !details.name.isNullOrBlank() && !details.idNumber.isNullOrBlank(),
                onClick = { onSubmit(viewModel.submitIdProofDetails(), details) }
            )
        }
    ) { paddingValues ->
        if (isLoading) {
            // While loading, the whole form is hidden, so no edits can be made before the OCR
            // result replaces the details.
            showProgress()
        } else {
            // The Scaffold's paddingValues keep the content clear of the app bar and the bottom
            // submit bar. The column scrolls when the fields are taller than the screen.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // After a successful upload, the view model sets photoPath to the uploaded photo's
                // URL, and that URL is what loads here.
                GlideImage(
                    imageModel = { details.photoPath },
                    modifier = Modifier
                        .padding(dimens().screenPadding)
                        .height(dimens().imageHeight)
                        .fillMaxWidth()
                )
                // Retake is clickable text rather than a button. It only calls onEditIdProof and
                // leaves the view model's state as it is.
                Text(
                    text = stringResource(KycStringIds.kyc_retake),
                    modifier = Modifier
                        .padding(horizontal = dimens().screenPadding)
                        .clickable(onClick = onEditIdProof),
                    style = TextStyles.textButtonB1(AppColors.primary100)
                )
                // A null name shows as empty text. Each keystroke replaces the name in the flow
                // through updateName, and no error message is ever shown.
                FormatTextUserInput(
                    label = stringResource(KycStringIds.farmer_kyc_farmer_full_name_as_per_aadhaar),
                    value = details.name.orEmpty(),
                    onValueChange = viewModel::updateName,
                    errorMessage = null
                )
                // For PAN, the label and a text keyboard suit its alphanumeric number. Every other
                // type, Bank included, gets the Aadhaar label and a number keyboard.
                FormatTextUserInput(
                    label = stringResource(
                        if (viewModel.idProofType == IdProofType.Pan) KycStringIds.kyc_pan_number else KycStringIds.kyc_aadhaar_card_number
                    ),
                    value = details.idNumber.orEmpty(),
                    onValueChange = viewModel::updateIdNumber,
                    errorMessage = null,
                    keyboardType = if (viewModel.idProofType == IdProofType.Pan) KeyboardType.Text else KeyboardType.Number
                )
                // Date of birth appears for every type except PAN, so Bank shows it as well as
                // Aadhaar.
                if (viewModel.idProofType != IdProofType.Pan) {
                    FormatTextUserInput(
                        label = stringResource(KycStringIds.kyc_dob),
                        value = details.dateOfBirth.orEmpty(),
                        onValueChange = viewModel::updateDateOfBirth,
                        errorMessage = null
                    )
                }
            }
        }
    }
}
