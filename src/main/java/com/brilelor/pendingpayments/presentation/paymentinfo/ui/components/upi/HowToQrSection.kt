/*
 * Shows the instructions for paying by QR code as a full-width column: a semi-bold dark heading
 * followed by two grey instruction lines, in a fixed order. It takes no inputs and holds no state,
 * and its layout spacing and text styles all come from the shared theme helpers.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.Color3C3C3B
import com.brilelor.core_ui.theme.LightGrey
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textSemiBold12Sp
import app.resources.strings.StringIds

@Composable
internal fun HowToQrSection() {
    // Medium theme spacing goes only between the three texts, not above the first or below the
    // last, and each line starts at the left edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.how_to_use_qr_code),
            style = textSemiBold12Sp(Color3C3C3B),
        )

        Text(
            text = stringResource(StringIds.scan_qr_code_from_other_phone),
            style = text14Sp(LightGrey),
        )

        Text(
            text = stringResource(StringIds.to_scan_the_qr_code),
            style = text14Sp(LightGrey),
        )
    }
}
