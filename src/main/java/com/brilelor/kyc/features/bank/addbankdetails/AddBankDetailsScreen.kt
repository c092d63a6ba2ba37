/*
 * Renders the bank-details step of a KYC flow: the screen composable collects the view model's
 * uiState and, by its OCR state, shows an input form, an error view or a progress view, with a
 * modal bottom sheet that shows a sample for the bank proof type. Edits to account number, confirm
 * account number and IFSC go to view-model handlers, and the submit button calls submitBank. Two
 * one-off flows from the view model, onImageUploaded and navigateToBankDetailsSuccess, are
 * collected while the screen is in composition and turned into navigation callbacks. The private
 * form composable holds no state of its own and gets every value and callback as a parameter.
 */
package com.brilelor.kyc.features.bank.addbankdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brilelor.kyc.R
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.common.composable.VerificationStatusLabel
import com.brilelor.kyc.feature.bankkyc.BankVerificationScreen
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.feature.idprooftypeselection.TextInputRecordIdProofTypeSelectionScreen
import com.brilelor.kyc.features.bank.model.BankInputFields
import com.brilelor.kyc.features.bank.model.BankRecords
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.error10Color
import com.brilelor.kyc.ui.theme.error110
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100
import com.brilelor.kyc.ui.theme.neutral20
import com.pellavio.app.brilelor2.compose.ui.theme.neutral40
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.textCaptionCP1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.brilelor.kyc.ui.theme.textParagraphT2Highlight
import com.brilelor.kyc.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.brilelor.kyc.utils.ui.Button
import com.brilelor.kyc.common.composable.BaseBottomSheet
import com.brilelor.kyc.utils.ui.FormatTextUserInput
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.brilelor.kyc.utils.ui.closeSheet
import com.brilelor.kyc.utils.ui.openSheet
import com.brilelor.kyc.utils.ui.showError
import com.brilelor.kyc.utils.ui.showProgress
import kotlinx.coroutines.CoroutineScope
import ocr.OcrState
import java.io.File

/**
 * The scope and sheetState defaults can be replaced by the caller. The sheet starts Hidden, and
 * confirmValueChange accepts every change, so no sheet transition is ever vetoed.
 */
@Composable
fun AddBankDetailsScreen(
    viewModel: AddBankDetailsViewModel,
    onBackPress: (kycId: Long?) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            true
        }
    ),
    navigateToOtp: (BankRecords?) -> Unit,
    navigateToBankSuccess: (BankVerifiedDetails?) -> Unit,
    openCamera: () -> Unit,
) {

    // uiState is a State, so reading uiState.value inside the back handler and click lambdas gets
    // the value current when they run, not the value from when they were composed.
    val uiState = viewModel.uiState.collectAsState()

    // System back is intercepted while this screen is composed and is handed to the caller with
    // the current kycId, which may be null.
    BackHandler {
        onBackPress.invoke(uiState.value.kycId)
    }

    BaseBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The sheet content shows the sample for IdProofType.Bank using sampleUrl from the
                // current input fields. Its trailing lambda closes the sheet through the same
                // scope that openSheet gets further down.
                TextInputRecordIdProofTypeSelectionScreen(
                    IdProofType.Bank,
                    uiState.value.bankInputFields.sampleUrl
                ) {
                    sheetState.closeSheet(scope)
                }
            }
        },
        content = {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PrimaryAppBar(
                    title = stringResource(id = R.string.kyc_bank_verification),
                    {
                        // The app-bar back action does the same as the system back handler above,
                        // so both report the same kycId.
                        onBackPress(uiState.value.kycId)
                    },
                    content = {
                        VerificationStatusLabel(uiState.value.verificationStatus)
                    }
                )

            },
            bottomBar = {
                if (uiState.value.uiState != OcrState.Loading) {
                    // The submit button is left out entirely while the state is Loading. In the
                    // Success and Error states it is shown, and ctaEnabled decides whether it can
                    // be pressed.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimens().horizontalPadding,
                                end = dimens().horizontalPadding,
                                bottom = dimens().bottomPadding,
                            ),
                        title = stringResource(id = R.string.kyc_submit),
                        isEnabled = uiState.value.ctaEnabled,
                    ) {
                        // Submission results are not returned here; they arrive through the two
                        // flows collected at the end of this function.
                        viewModel.submitBank()
                    }
                }
            }
        ) { paddingValues ->
            when (uiState.value.uiState) {
                // Error is matched with is because it is a type. Success and Loading are compared
                // as single values, and the three branches together cover every case the when
                // expects.
                OcrState.Success -> {
                    // The Scaffold's paddingValues are passed down so the form sits between the
                    // top bar and the bottom bar. removePreviewImage clears the photo by calling
                    // onPhotoSelected with null.
                    BankDetailsInputFields(
                        paddingValues,
                        farmerName = uiState.value.farmerName,
                        bankInputFields = uiState.value.bankInputFields,
                        accountNumberUpdate = viewModel::onAccountNumberChanged,
                        confirmAccountNumberUpdate = viewModel::onConfirmAccountNumberChanged,
                        ifscCodeUpdate = viewModel::onIfscChanged,
                        accountNumberError = uiState.value.accountNumberError,
                        confirmAccountNumberError = uiState.value.confirmAccountNumberError,
                        ifscError = uiState.value.ifscError,
                        passbookPreviewPhoto = uiState.value.previewPassbookPhoto,
                        removePreviewImage = { viewModel.onPhotoSelected(null) },
                        openCamera = openCamera,
                        openSheet = {
                            sheetState.openSheet(scope)
                        }
                    )
                }

                is OcrState.Error -> {
                    // The Error case's own data is not read; showError is called with no details.
                    showError()
                }

                OcrState.Loading -> {
                    showProgress()
                }
            }
        }
    })

    // Keyed on Unit, this effect starts once when the screen enters composition, is not restarted
    // on recomposition and is cancelled when the screen leaves. Each flow has its own effect
    // because collect suspends until its flow completes, so a second collect placed after it in
    // the same block would not start until then.
    LaunchedEffect(Unit) {
        viewModel.onImageUploaded.collect {
            // Each emitted BankRecords value, which may be null, is forwarded as-is to the OTP
            // navigation callback.
            navigateToOtp(it)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.navigateToBankDetailsSuccess.collect {
            // Each emitted BankVerifiedDetails value, which may be null, is forwarded to the
            // success navigation callback.
            navigateToBankSuccess(it)

        }
    }
}

/**
 * Draws the bank form from the values it is given and reports user actions only through its
 * callbacks.
 */
@Composable
private fun BankDetailsInputFields(
    paddingValues: PaddingValues,
    farmerName: String,
    bankInputFields: BankInputFields,
    accountNumberUpdate: (String) -> Unit,
    confirmAccountNumberUpdate: (String) -> Unit,
    ifscCodeUpdate: (String) -> Unit,
    accountNumberError: Boolean,
    confirmAccountNumberError: Boolean,
    ifscError: Boolean,
    passbookPreviewPhoto: File?,
    removePreviewImage: () -> Unit,
    openCamera: () -> Unit,
    openSheet: () -> Unit,
) {

    // Padding is applied before verticalScroll, so the scrolling area stays inside the scaffold
    // bars and the whole form can scroll when it is taller than the screen.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rejection banner needs both a Rejected status and a non-null message. The null check
        // smart-casts rejectedErrorMessage so it can be passed to Text as a String.
        if (bankInputFields.verificationStatus == VerificationStatus.Rejected && bankInputFields.rejectedErrorMessage != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(error10Color)
                    .padding(
                        horizontal = dimens().bannerHorizontalPadding,
                        vertical = dimens().contentPadding
                    ),
                text = bankInputFields.rejectedErrorMessage,
                style = textParagraphT2Highlight(error110)
            )

        }
        VerticalSpacer(dimens().spacingLarge)

        // The first padding insets the card from the screen edges. The border and background are
        // drawn inside that inset, and the last padding keeps the text clear of the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens().contentPadding)
                .border(
                    width = dimens().borderWidth,
                    color = neutral20,
                    shape = mediumShape(),
                )
                .background(
                    neutral90
                )
                .padding(dimens().contentPadding, dimens().verticalPadding),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The farmer's name is formatted into the string resource. weight(1f) gives the text
            // the remaining width, so the icon keeps its fixed size at the end of the row.
            Text(
                text = stringResource(
                    id = R.string.farmer_kyc_bank_account_should_belong_to_farmer,
                    farmerName
                ),
                modifier = Modifier.weight(1f),
                style = textParagraphT2(neutral60)
            )
            HorizontalSpacer(dimens().spacingSmall)
            Image(
                painter = painterResource(id = R.drawable.ic_kyc_idea),
                contentDescription = "",
                modifier = Modifier.size(dimens().iconSize)

            )
        }

        VerticalSpacer(dimens().spacingLarge)

        Text(
            text = stringResource(id = R.string.farmer_kyc_please_fill_out_bank_details),
            modifier = Modifier
                .padding(horizontal = 24.dp),
            style = textSubHeadingS3(neutral100)
        )

        VerticalSpacer(4.dp)

        // These inputs are controlled fields: the value shown comes from bankInputFields, and each
        // keystroke goes to the view model, so the text only changes once the view model updates
        // its state. The two account-number fields ask for a numeric keyboard; the IFSC field uses
        // the default one.
        FormatTextUserInput(
            label = stringResource(id = R.string.farmer_kyc_account_number),
            value = bankInputFields.accountNumber,
            onValueChange = accountNumberUpdate,
            errorMessage = if (accountNumberError) {
                null
            } else {
                stringResource(id = R.string.farmer_kyc_enter_correct_account_number)
            },
            keyboardType = KeyboardType.Number
        )

        FormatTextUserInput(
            label = stringResource(id = R.string.farmer_kyc_confirm_account_number),
            value = bankInputFields.confirmAccountNumber,
            onValueChange = confirmAccountNumberUpdate,
            errorMessage = if (confirmAccountNumberError) {
                null
            } else {
                stringResource(id = R.string.farmer_kyc_confirm_account_number_does_not_match)
            },
            keyboardType = KeyboardType.Number
        )
        FormatTextUserInput(
            label = stringResource(id = R.string.farmer_kyc_ifsc_code),
            value = bankInputFields.ifscCode,
            onValueChange = ifscCodeUpdate,
            errorMessage = if (ifscError) {
                null
            } else {
                stringResource(id = R.string.farmer_kyc_invalid_ifsc_code)
            }
        )

        // The branch name line is drawn only when bankBranchName is non-null.
        bankInputFields.bankBranchName?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = dimens().horizontalPadding,
                    top = dimens().spacingSmall
                ),
                color = neutral40,
                fontSize = textSizes().body
            )
        }

        VerticalSpacer(dimens().spacingLarge)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.farmer_kyc_add_passbook_photo),
                modifier = Modifier.weight(1f),
                style = textSubHeadingS3(neutral80)
            )

            // Tapping "view sample" calls openSheet, which the screen above wires to opening the
            // bottom sheet with the shared scope.
            Text(
                text = stringResource(id = R.string.view_sample),
                modifier = Modifier.clickable(onClick = openSheet),
                style = textCaptionCP1(primary100)

            )
        }

        VerticalSpacer(24.dp)

        // The passbook area gets the preview file and the passbookPhoto UI state. The camera icon
        // is always enabled here and calls the openCamera callback passed in from the screen's
        // caller.
        BankVerificationScreen(
            bankDocumentPreviewPhoto = passbookPreviewPhoto,
            passBookPhotoUiState = bankInputFields.passbookPhoto,
            removePreviewImage = removePreviewImage,
            cameraIconEnabled = true,
            onCameraClick = openCamera
        )

        // Trailing space after the photo area, at the end of the scrolling column.
        VerticalSpacer(40.dp)

    }

}
