/*
 * Lays out the scrollable bank-details form: an optional error banner, then account number, its
 * confirmation, holder name and IFSC fields, a bank and branch line, a passbook photo preview and
 * a submit button. Each field reads its value and error flag from BankDetailsUIState and writes
 * edits back through the matching BankDetailsFormViewModel setter. The view model therefore holds
 * the form values and the screen only redraws from uiState. The camera and both bottom sheets are
 * reached through the callbacks passed in.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppDimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppFontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp
import com.pellavio.app.brilelor2.compose.utils.digitsOnly
import com.pellavio.app.brilelor2.compose.utils.sanitizeIfsc
import com.pellavio.app.brilelor2.belvira.presentation.state.BankDetailsUIState
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel

@Composable
fun BankDetailsData(
    padding: PaddingValues,
    openCamera: () -> Unit,
    openViewSampleBottomSheet: () -> Unit,
    openConfirmDetailsBottomSheet: () -> Unit,
    viewModel: BankDetailsFormViewModel,
    uiState: BankDetailsUIState
) {
    Column(
        modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val errorMessage = uiState.errorMessage
        // The banner is skipped for null and for whitespace-only text such as "  ". This check is
        // what makes the !! below non-null.
        if (errorMessage.isNullOrBlank().not()) {
            ErrorMessageView(
                errorMessage = errorMessage!!
            )
        }
        Text(
            text = stringResource(AppStringResources.bank_details_label),
            modifier = Modifier
                .padding(start = AppDimens.large, end = AppDimens.large, top = AppDimens.medium),
            style = textSemiBold16sp(
                color = AppColors.getColor3C3C3B(),
            )
        )

        // The trailing "*" marks each field as required. This first field passes no keyboardType,
        // so it uses TextUserInput's default, while the confirmation field asks for a number
        // keyboard.
        TextUserInput(
            stringResource(AppStringResources.account_number) + "*",
            uiState.accountNumber, {
                // Every edit goes through digitsOnly() before reaching the view model. The field
                // then shows uiState.accountNumber, not the raw typed text.
                viewModel.setAccountNumber(it.digitsOnly())
            },
            errorMessage = if (uiState.accountNumberError) stringResource(AppStringResources.enter_correct_account_number) else null,
        )

        TextUserInput(
            stringResource(AppStringResources.enter_account_number_again) + "*",
            uiState.confirmAccountNumber, {
                // The mismatch message appears only when the view model sets
                // confirmAccountNumberError. This composable never compares the two numbers
                // itself.
                viewModel.setConfirmAccountNumber(it.digitsOnly())
            },
            errorMessage = if (uiState.confirmAccountNumberError) stringResource(AppStringResources.confirm_account_do_not_match) else null,

            keyboardType = KeyboardType.Number
        )

        TextUserInput(
            stringResource(AppStringResources.account_holder_name) + "*",
            uiState.accountHolderName, {
                // The holder name goes to the view model unchanged, with no filtering like the
                // numeric fields get.
                viewModel.setAccountHolderName(it)
            },
            errorMessage = if (uiState.accountHolderNameError) stringResource(AppStringResources.acoount_holder_name_can_not_be_empty) else null,
        )

        // Keying remember on uiState discards the local value whenever a new state object arrives.
        // The next line then overwrites it with uiState.ifsc on every recomposition.
        var ifscCode by remember(uiState) {
            mutableStateOf( "")
        }
        ifscCode = uiState.ifsc

        TextUserInput(
            stringResource(AppStringResources.bank_ifsc) + "*",
            ifscCode, {
                // The raw text is kept locally, and only the sanitizeIfsc() result goes to the
                // view model. The submit button reads this local value again.
                ifscCode = it
                viewModel.setIfsc(it.sanitizeIfsc())
            },
            errorMessage = if (uiState.ifscError) stringResource(AppStringResources.invalid_ifsc) else null,
        )

        // The branch line appears only once branch details are present and reads "bank,
        // branch".
        if (uiState.bankBranchDetails != null) {
            Text(
                text = uiState.bankBranchDetails.bank + ", " + uiState.bankBranchDetails.branch,
                modifier = Modifier.padding(start = AppDimens.large, top = AppDimens.small),
                color = AppColors.getNeutral70Color(),
                fontSize = AppFontSizes.small
            )
        }

        // Giving the title weight(1f) lets it take all the remaining width, which pushes the "view
        // sample" link to the row's end.
        Row(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(AppStringResources.enter_passbook_photo),
                style = textSemiBold16sp(color = AppColors.getNeutral90Color()),
                modifier = Modifier
                    .weight(1f)
            )

            Text(
                text = stringResource(AppStringResources.view_sample),
                modifier = Modifier.clickable {
                    openViewSampleBottomSheet()
                },
                style = textSemiBold16sp(
                    color = AppColors.getPrimary100Color(),
                )
            )
        }

        // The preview gets the stored file path, the camera callback and the upload error flag.
        PreviewImage(uiState.filePath, openCamera, error = uiState.imageUploadError)

        // Pushes the sanitized IFSC from the field again before validating, so isFormValid checks what
        // the user last saw. The confirm sheet opens only when validation passes.
        Button(
            onClick = {
                viewModel.setIfsc(ifscCode.sanitizeIfsc())
                if (viewModel.isFormValid()) {
                    openConfirmDetailsBottomSheet()
                }
            },
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 32.dp, bottom = 24.dp)
                .fillMaxWidth()
                .background(
                AppColors.getPrimary100Color(), ThemeShapes.medium
            )) {
            Text(
                                text = stringResource(AppStringResources.add_bank_details),
                style = textSemiBold16sp(color = AppColors.getColorWhite()),
            )
        }
    }
}
