/*
 * Switches an allocation area between two states set only by the caller's isSelectedForAllocation
 * flag. When the flag is true it shows the confirm view with the allocated amount and the confirm
 * action. When it is false it shows a divider above a right-aligned prompt that can be tapped. The
 * flag is owned by the caller, so taps only report through onCheckedChange, and the view changes
 * branch only after the caller passes the new value back.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.colorFFE6EBF0
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.primary100Color
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentCheckbox
import app.resources.strings.StringIds

@Composable
fun AllocateOutstandingAmountSection(
    isSelectedForAllocation: Boolean,
    amountAllocatedFormatted: String,
    onCheckedChange: (Boolean) -> Unit,
    confirmAllocation: () -> Unit,
) {
    // The two blocks use opposite conditions, so once the animations settle exactly one branch is
    // shown; during a switch both can be on screen while one enters and the other exits.
    AnimatedVisibility(visible = isSelectedForAllocation) {
        // isChecked is fixed to true because this branch exists only while the item is selected;
        // any uncheck is reported through onCheckedChange.
        PaymentAllocationEnabledCheckBoxView(
            isChecked = true,
            btnText = stringResource(StringIds.confirm),
            readyToConfirmText = stringResource(StringIds.ready_to_confirm),
            amountAllocatedFormatted = amountAllocatedFormatted,
            onCheckedChange = onCheckedChange,
            confirmAllocation = confirmAllocation,
        )
    }
    AnimatedVisibility(visible = !isSelectedForAllocation) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorFFE6EBF0,
                thickness = getDimens().dividerThickness,
            )
            Row(
                modifier = Modifier
                    .clickable {
                        onCheckedChange(true)
                    }
                    .padding(
                        getDimens().medium,
                    ),
                horizontalArrangement = Arrangement.spacedBy(getDimens().large, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // checked is fixed to false because this branch shows only while the item is not
                // selected; a tap on the box itself is passed straight to onCheckedChange.
                PaymentCheckbox(
                    checked = false,
                    onCheckedChange = onCheckedChange,
                )
                Text(
                    text = stringResource(StringIds.choose_to_confirm),
                    style = textSemiBold14Sp(color = primary100Color),
                )
            }
        }
    }
}
