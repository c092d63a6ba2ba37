/*
 * Shows a fixed, stateless block of instructions for paying by NEFT, RTGS or IMPS. It has a
 * heading, a first option, a centred "or" separator and a second option, all loaded from string
 * resources. The only vertical spacing between them comes from the column's arrangement.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neft

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.core_ui.theme.color0F487A
import com.brilelor.core_ui.theme.colorAccent
import com.brilelor.core_ui.theme.h4
import com.brilelor.core_ui.theme.spacing
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.text14Sp

@Composable
fun HowToNeftSection() {
    // spacedBy puts the medium gap only between adjacent texts, not before the first or after the
    // last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingMedium)
    ) {
        Text(
            text = stringResource(StringIds.how_to_pay_via_neft_rtgs_imps),
            style = h4(color0F487A)
        )
        Text(
            text = stringResource(StringIds.use_your_netbanking_portal),
            style = text14Sp(colorAccent)
        )
        // fillMaxWidth is what makes the centring visible: without it, the text would be only as
        // wide as its content, and centre alignment inside that width would change nothing.
        Text(
            text = stringResource(StringIds.or_caps),
            modifier = Modifier.fillMaxWidth(),
            style = text14Sp(colorAccent).copy(textAlign = TextAlign.Center)
        )
        Text(
            text = stringResource(StringIds.go_to_closest_bank),
            style = text14Sp(colorAccent)
        )
    }
}
