/*
 * Renders a light-green, tappable panel for confirming a payment allocation. The panel holds a
 * checkbox row with a status label, then a caption built from the allocated amount, then a confirm
 * button. It holds no state of its own: the caller owns isChecked and gets every toggle through
 * onCheckedChange and the confirm tap through confirmAllocation.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentCheckbox
import com.brilelor.pendingpayments.presentation.common.ui.components.getBoldAnnotatedString
import app.resources.strings.StringIds

@Composable
fun PaymentAllocationEnabledCheckBoxView(
    isChecked: Boolean,
    btnText: String,
    readyToConfirmText: String,
    amountAllocatedFormatted: String,
    onCheckedChange: (Boolean) -> Unit,
    confirmAllocation: () -> Unit
) {
    // Tapping anywhere on the panel reports the inverted value, so with isChecked true the
    // callback gets false. The caller must pass the new value back in before the checkbox shows
    // the change.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(AppColors.getColorE3F5CE())
            .clickable { onCheckedChange(!isChecked) }
            .padding(all = getDimens().containerPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                getDimens().itemSpacing
            )
        ) {
            // The checkbox gets the same onCheckedChange, so taps on the box and taps on the panel
            // reach the caller through one callback.
            PaymentCheckbox(
                isChecked,
                onCheckedChange
            )
            Text(
                readyToConfirmText,
                style = textMedium14Sp(
                    AppColors.getColor274703(),
                    getTextDimens().labelTextSize
                )
            )
        }
        // The caption is indented by startPadding. The formatted amount fills the placeholder of
        // the amount_used string and is also passed on its own to getBoldAnnotatedString.
        Text(
            modifier = Modifier
                .padding(start = getDimens().startPadding),
            text = getBoldAnnotatedString(
                stringResource(id = StringIds.amount_used, amountAllocatedFormatted), amountAllocatedFormatted
            ),
            style = text12Sp(
                color = AppColors.getColor33393D(),
                getTextDimens().captionTextSize
            )
        )
        // A fixed itemSpacing gap separates the caption from the confirm button.
        Spacer(Modifier.size(getDimens().itemSpacing))
        ConfirmAllocationButton(
            btnText = btnText,
            onClick = confirmAllocation
        )
    }
}
