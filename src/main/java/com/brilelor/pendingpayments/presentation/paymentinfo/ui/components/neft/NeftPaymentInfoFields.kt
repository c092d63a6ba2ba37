/*
 * Lists the transfer's payee details as labelled rows in a fixed order: name, bank name, account
 * number, IFSC code, address, with medium spacing between them. Each row appears only when its
 * value is non-null, so a missing field leaves no blank row or gap.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import app.resources.strings.StringIds
import app.payment.viewdata.NEFTTransferViewData

@Composable
fun NeftPaymentInfoFields(
    neftTransferViewData: NEFTTransferViewData,
    enableCopy: Boolean,
    onCopy: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacingMedium)
    ) {
        // Name, account number and IFSC follow enableCopy, while bank name and address always pass
        // false, so those two are never copyable even when copying is on.
        neftTransferViewData.accountName?.let {
            AccountInfoField(stringResource(id = StringIds.name), it, enableCopy, onCopy)
        }
        neftTransferViewData.bankName?.let {
            AccountInfoField(stringResource(id = StringIds.bank_name), it, false, onCopy)
        }
        neftTransferViewData.accountNumber?.let {
            AccountInfoField(stringResource(id = StringIds.account_number), it, enableCopy, onCopy)
        }
        neftTransferViewData.ifsc?.let {
            AccountInfoField(stringResource(id = StringIds.ifsc_code), it, enableCopy, onCopy)
        }
        neftTransferViewData.address?.let {
            AccountInfoField(stringResource(id = StringIds.address), it, false, onCopy)
        }
    }
}
