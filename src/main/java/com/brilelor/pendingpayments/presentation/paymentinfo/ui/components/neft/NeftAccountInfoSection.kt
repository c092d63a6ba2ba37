/*
 * Builds the card that shows how to pay by NEFT, RTGS or IMPS. A titled container wraps a
 * full-width column holding an optional partner header, the transfer detail rows and the how-to
 * section, with the small spacing between them. The copy flag and callback are only passed through
 * to the detail rows; nothing here copies text itself.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getColor33393D
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getNeutral90Color
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PaymentInfoContainer
import app.resources.strings.StringIds
import app.payment.viewdata.NEFTTransferViewData

@Composable
fun NeftAccountInfoSection(
    transfer: NEFTTransferViewData,
    partnerName: String?,
    enableCopy: Boolean,
    onCopy: (String) -> Unit
) {
    PaymentInfoContainer(stringResource(StringIds.make_payment_via_neft_rtgs_imps)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(getDimens().spacingSmall)
        ) {
            PartnerInfoText(partnerName)
            NeftPaymentInfoFields(
                transfer,
                enableCopy,
                onCopy,
            )
            HowToNeftSection()
        }
    }
}

@Composable
private fun PartnerInfoText(partnerName: String?) {
    // With a null partnerName this emits no layout at all, so the column gains no empty child and
    // no extra gap, and the detail rows come first.
    partnerName?.let {
        Column(verticalArrangement = Arrangement.spacedBy(getDimens().spacingXSmall)) {
            Text(text = partnerName, style = textSemiBold16Sp(getColor33393D()))
            Text(
                text = stringResource(id = StringIds.these_payment_details_are_unique_to_the_dc),
                style = text12Sp(getNeutral90Color())
            )
        }
    }
}
