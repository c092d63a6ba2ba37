/*
 * Lays out three text inputs and, when editing is allowed, tappable action texts in one column. It
 * holds no state: the values shown come only from initialData, and each keystroke is only reported
 * through onEdit for the caller to handle.
 */
package com.pellavio.app.brilelor2.features.documentcollection.skip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.TextUserInput
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1

/**
 * The bank account form card: account number, IFSC and holder name of [initialData] (empty for a
 * new account). With [isWriteDisabled] the fields only show their values; otherwise each change
 * goes to [onEdit] as (field key, value). A new account offers the scan action
 * ([requestBankAccountScanner]); [onAddBankDetails] saves.
 */
@Composable
fun BankAddSaveForm(
    initialData: BankDetailsViewData?,
    isWriteDisabled: Boolean,
    onAddBankDetails: () -> Unit,
    isNewBankDetails: Boolean,
    requestBankAccountScanner: () -> Unit,
    onEdit: (String, String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // A null initialData shows empty fields. A caller that dispatches on onEdit must match
        // these three key strings exactly.
        TextUserInput(
            label = stringResource(AppStringResources.account_number),
            value = initialData?.accountNumber.orEmpty(),
            onInputChanged = { onEdit("account_number", it) },
            enabled = !isWriteDisabled,
        )
        TextUserInput(
            label = stringResource(AppStringResources.bank_ifsc),
            value = initialData?.ifscCode.orEmpty(),
            onInputChanged = { onEdit("ifsc_code", it) },
            enabled = !isWriteDisabled,
        )
        TextUserInput(
            label = stringResource(AppStringResources.account_holder_name),
            value = initialData?.accountHolderName.orEmpty(),
            onInputChanged = { onEdit("account_holder_name", it) },
            enabled = !isWriteDisabled,
        )
        // A disabled form shows no actions at all, so it offers neither scan nor save.
        if (!isWriteDisabled) {
            // The scan action is offered only for new details; existing details get only Save.
            if (isNewBankDetails) {
                Text(
                    text = stringResource(AppStringResources.add_passbook_photo),
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .clickable { requestBankAccountScanner() },
                    style = textButtonB1(AppColors.getPrimary100())
                )
            }
            // Save calls onAddBankDetails directly; this form checks nothing about the values
            // before the call.
            Text(
                text = stringResource(AppStringResources.save),
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .clickable { onAddBankDetails() },
                style = textButtonB1(AppColors.getPrimary100())
            )
        }
    }
}
