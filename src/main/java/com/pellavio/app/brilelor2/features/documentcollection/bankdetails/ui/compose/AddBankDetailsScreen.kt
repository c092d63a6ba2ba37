/*
 * Builds a bank-details form screen in Compose: a modal bottom sheet wraps a Scaffold whose top
 * bar, bottom submit button and body are all driven by the view model's UI state flow. Edits in
 * the form go to view model methods, and the redrawn state flows back in through collectAsState,
 * so the view model is the single owner of field values and validity flags. The body switches
 * between the form, an error message and a blocking spinner according to the loading state. Two
 * effects collect one-shot navigation flows from the view model and hand them to the caller's
 * callbacks. IFSC input is cleaned by sanitizeIfsc before the view model sees it.
 */
package com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.linkTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.linkTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.messageTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.primaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.tertiaryTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle
import com.pellavio.app.brilelor2.features.documentcollection.PhotoUploadBucket
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.BankDetailsViewModel
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.model.BankDetailsUiState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose.SubmitButton
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.UiState
import com.pellavio.app.brilelor2.features.documentcollection.utils.closeSheet
import com.pellavio.app.brilelor2.features.documentcollection.utils.openSheet
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsValidationState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.IPModalBottomSheet
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.TextUserInput
import com.pellavio.app.brilelor2.AppStringResources
import com.brilelor.androidbase.helper.isFalse

@ExperimentalMaterialApi
@Composable
fun AddBankDetailsScreen(
    viewModel: BankDetailsViewModel,
    onSelectPhotoClick: () -> Unit,
    navigateToOtp: (imagePath: String) -> Unit,
    skipToPayment: () -> Unit,
    onBackPress: () -> Unit,
) {
    // Each new value emitted by the view model's state flow triggers recomposition of everything
    // that reads uiState below.
    val uiState by viewModel.uiState.collectAsState()
    val bottomSheetState =
        androidx.compose.material.rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    val bankDetailsState = uiState.bankDetailsValidationState

    // Keyed on uiState, so the button state is recomputed whenever a new state object arrives.
    // Gone from the view model wins over validity; otherwise the button is Enabled only when
    // isValid() on the current validation state returns true, and Disabled in every other case.
    var ctaState by remember(uiState) {
        mutableStateOf(
            if (uiState.ctaState is CtaState.Gone) CtaState.Gone else if (bankDetailsState.isValid()) CtaState.Enabled else CtaState.Disabled
        )
    }

    // The sheet's content comes from uiState.bottomSheetData, and any action inside it just closes
    // the sheet through the screen's coroutine scope.
    IPModalBottomSheet(
        sheetState = bottomSheetState,
        bottomSheetData = uiState.bottomSheetData,
        onAction = { bottomSheetState.closeSheet(scope) },
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                CustomAppBar(
                    title = stringResource(AppStringResources.add_farmer_detail),
                    onBackPress = onBackPress,
                    content = {
                        ShowLabel(verificationStatus = uiState.verificationStatus)
                    }
                )
            },
            bottomBar = {
                SubmitButton(
                    ctaState = ctaState,
                    onClick = {
                        if (uiState.verificationStatus == "REJECTED") {
                            // Only an exact "REJECTED" status takes this branch. The click only
                            // asks the view model to navigate, and the actual move to the OTP
                            // screen happens when navigateToOtpFlow emits true further down.
                            viewModel.navigateToOtpScreen()
                        } else {
                            // Any other status, including ones not matched by the string above,
                            // submits the entered details instead.
                            viewModel.submitBankDetails()
                        }
                    }
                )
            },
        ) { padding ->
            when (uiState.uiState) {
                // The form is drawn only in the Success state, with the Scaffold padding passed
                // down so content stays clear of the bars.
                UiState.Success -> {
                    AddBankDetails(
                        paddingValues = padding,
                        viewModel = viewModel,
                        bankDetails = bankDetailsState,
                        onSelectPhotoClick = onSelectPhotoClick,
                        uiState = uiState,
                        openSheet = { bottomSheetState.openSheet(scope) },
                    )
                }

                // On Error the form is replaced by a centred message, while the top bar and submit
                // button stay in place.
                UiState.Error -> {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(AppStringResources.no_data),
                        textAlign = TextAlign.Center,
                        style = messageTextStyle(),
                    )
                }

                // The spinner sits in a dialog whose dismiss request does nothing, so it blocks
                // the screen until the state leaves Loading.
                UiState.Loading -> {
                    Dialog(
                        onDismissRequest = {},
                        content = { CircularProgressIndicator() }
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    // Keyed on Unit, this collector starts once when the screen enters composition and keeps
    // running until it leaves. Emissions of false are ignored.
    LaunchedEffect(Unit) {
        viewModel.skipToPaymentFlow.collect {
            if (it) {
                skipToPayment.invoke()
            }
        }
    }
    LaunchedEffect(Unit) {
        viewModel.navigateToOtpFlow.collect {
            if (it) {
                // The path is read from the view model's current state when the event arrives, not
                // from the uiState captured when this effect started, so a photo picked after
                // first composition is still passed on.
                navigateToOtp(viewModel.uiState.value.previewImagePath)
            }
        }
    }
}

/**
 * Draws the scrolling form body. Field values come from the validation state and each edit is
 * forwarded to a view model method. An error line shows under a field only when isFalse() holds
 * for its validity flag.
 */
@Composable
fun AddBankDetails(
    paddingValues: PaddingValues,
    viewModel: BankDetailsViewModel,
    bankDetails: BankDetailsValidationState,
    uiState: BankDetailsUiState,
    onSelectPhotoClick: () -> Unit,
    openSheet: () -> Unit
) {

    // The vertical scroll keeps the lower fields and the photo area reachable on short screens or
    // with the keyboard open.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(
                rememberScrollState()
            ),
    ) {

        VerticalSpacer(20.dp)

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(AppStringResources.add_bank_details_optional),
            style = titleTextStyle(color = primaryTextColor)
        )

        VerticalSpacer(4.dp)

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(AppStringResources.add_bank_details_later),
            style = bodyTextStyle(color = secondaryTextColor)
        )
        VerticalSpacer(4.dp)

        // The asterisk is appended to the localized label in code. All four inputs are enabled
        // only while uiState.updateAllowed is true.
        TextUserInput(
            label = "${stringResource(AppStringResources.account_number)}*",
            value = bankDetails.accountNumber,
            onInputChanged = { viewModel.updateAccountNumber(it) },
            enabled = uiState.updateAllowed,
            errorMessage = if (bankDetails.isAccountNumberValid.isFalse()) stringResource(AppStringResources.enter_correct_account_number) else null,
            keyboardType = KeyboardType.Number
        )

        // This field's error uses the mismatch message, so its flag reflects comparison with the
        // first account number entry as computed by the view model.
        TextUserInput(
            label = "${stringResource(AppStringResources.enter_account_number_again)}*",
            value = bankDetails.confirmAccountNumber,
            onInputChanged = { viewModel.updateConfirmAccountNumber(it) },
            enabled = uiState.updateAllowed,
            errorMessage = if (bankDetails.isConfirmAccountNumberValid.isFalse()) stringResource(AppStringResources.confirm_account_do_not_match) else null,
            keyboardType = KeyboardType.Number
        )

        TextUserInput(
            label = "${stringResource(AppStringResources.account_holder_name)}*",
            value = bankDetails.bankAccountHolderName,
            onInputChanged = { viewModel.updateAccountHolderName(it) },
            enabled = uiState.updateAllowed,
            errorMessage = if (bankDetails.isAccountHolderNameValid.isFalse()) stringResource(AppStringResources.acoount_holder_name_can_not_be_empty) else null,
        )

        // The raw input is cleaned before validation, for example "abcd 0123-456" becomes
        // "ABCD0123456", so the field shows the cleaned value once state comes back.
        TextUserInput(
            label = "${stringResource(AppStringResources.bank_ifsc)}*",
            value = bankDetails.ifscCode,
            onInputChanged = { viewModel.validateIfscCode(sanitizeIfsc(it)) },
            enabled = uiState.updateAllowed,
            errorMessage = if (bankDetails.isIfscCodeValid.isFalse()) stringResource(AppStringResources.invalid_ifsc) else null
        )

        // The bank and branch line appears only when the view model has filled bankAndBranchName,
        // and is skipped entirely when it is null.
        bankDetails.bankAndBranchName?.let { bankAndBranchName ->
            Text(
                text = bankAndBranchName,
                color = tertiaryTextColor,
                fontSize = textSizes.body,
                modifier = Modifier.padding(
                    start = dimens.horizontalPadding,
                    top = dimens.verticalPadding
                )
            )
        }

        VerticalSpacer(20.dp)

        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 32.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1 lets the title take the remaining width, so the sample link keeps its
            // natural size at the row's end.
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(AppStringResources.add_passbook_photo),
                style = titleTextStyle(
                    color = labelTextColor
                )
            )

            // Tapping "view sample" opens the bottom sheet through the callback built from the
            // screen's sheet state and scope.
            Text(
                modifier = Modifier.clickable(onClick = openSheet), text = stringResource(
                    AppStringResources.view_sample
                ), style = linkTextStyle(
                    color = linkTextColor
                )
            )
        }
        VerticalSpacer(24.dp)
        // Preview, error text and removal all come from the view model. The enabled flag is read
        // from viewModel.uiState.value at composition time, while the inputs above use the uiState
        // parameter.
        PhotoUploadBucket(
            previewImage = uiState.previewImage,
            errorMessage = uiState.errorMessage,
            selectPhotoClick = onSelectPhotoClick,
            isInputEnabled = viewModel.uiState.value.updateAllowed,
            removeFile = {
                viewModel.removePreviewImage()
            })
        VerticalSpacer(40.dp)
    }
}

// Keeps only letters and digits, upper-cased.
private fun sanitizeIfsc(value: String): String = buildString {
    // Char.isLetterOrDigit is Unicode-aware, so letters and digits from any script are kept.
    // Upper-casing is applied once to the whole built string, for example " ab-12 " gives "AB12".
    value.forEach { char ->
        if (char.isLetterOrDigit()) {
            append(char)
        }
    }
}.uppercase()
