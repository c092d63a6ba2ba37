/*
 * Shows the step-by-step instructions for paying with a UPI ID as a full-width column: a semi-bold
 * heading, then three grey steps in order (copy the ID, open the contact-transfer section of a UPI
 * app, paste and pay). Unlike the QR section, each step passes its sentence through
 * getBoldAnnotatedString with a chosen substring, and the function takes no inputs and holds no
 * state.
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
import com.brilelor.pendingpayments.presentation.common.ui.components.getBoldAnnotatedString
import app.resources.strings.StringIds

@Composable
internal fun HowToUpiSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringIds.how_to_use_upi_id),
            style = textSemiBold12Sp(Color3C3C3B),
        )

        // Each step reads two string resources for the current locale: the full sentence and a
        // separate substring given as boldWord. They are resolved independently, so a wording
        // change in one resource does not carry over to the other.
        Text(
            text =
            getBoldAnnotatedString(
                text = stringResource(StringIds.copy_the_upi_id_by_tapping_on_the_copy_upi_id_button),
                boldWord = stringResource(StringIds.copy_upi_id_substring),
            ),
            style = text14Sp(LightGrey),
        )

        Text(
            text =
            getBoldAnnotatedString(
                text =
                stringResource(StringIds.open_the_transfer_to_phone_contact_section_in_your_preferred_upi_application),
                boldWord = stringResource(StringIds.transfer_to_phone_contact_substring),
            ),
            style = text14Sp(LightGrey),
        )

        // This is the last step, and the Column's medium theme spacing separates it from the step
        // above.
        Text(
            text =
            getBoldAnnotatedString(
                text = stringResource(StringIds.paste_this_upi_id_and_proceed_to_make_the_payment),
                boldWord = stringResource(StringIds.paste_this_upi_id_substring),
            ),
            style = text14Sp(LightGrey),
        )
    }
}
