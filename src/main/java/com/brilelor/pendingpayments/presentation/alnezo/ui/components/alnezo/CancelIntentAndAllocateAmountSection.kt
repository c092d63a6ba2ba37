/*
 * Shows the bottom section of a pending payment. It either confirms a payment already chosen for
 * allocation, or pairs a cancel button with a way to choose the payment for allocation. The public
 * composable switches between two animated branches on isSelectedForAllocation. In the unselected
 * branch, isEnabledForAllocation picks one of two views: a tappable checkbox row that reports true
 * through onCheckedChange, or a disabled row that explains insufficient funds and offers a "know
 * why" link. None of these composables holds selection state; the caller owns it and must update
 * it from the forwarded callbacks before the view changes.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.color33393D
import com.brilelor.core_ui.theme.colorCC293F
import com.brilelor.core_ui.theme.colorFFE6EBF0
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.neutral40Color
import com.brilelor.core_ui.theme.primary100Color
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.CancelButton
import com.brilelor.pendingpayments.presentation.common.ui.components.PaymentCheckbox

/**
 * knowWhyClicked defaults to a no-op, so the link in the disabled view does nothing unless a
 * caller passes a handler.
 */
@Composable
fun CancelIntentAndAllocateAmountSection(
    @StringRes cancelButtonLabel: Int,
    @StringRes allocationBtnLabel: Int,
    @StringRes readyToConfirmLabel: Int,
    onCancel: () -> Unit,
    isSelectedForAllocation: Boolean,
    isEnabledForAllocation: Boolean,
    amountAllocatedFormatted: String,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    confirmAllocation: () -> Unit,
    knowWhyClicked: () -> Unit = {}
) {
    // The two AnimatedVisibility blocks use opposite conditions, so flipping
    // isSelectedForAllocation animates one branch out while the other animates in. Both can be on
    // screen briefly during the transition.
    AnimatedVisibility(visible = isSelectedForAllocation) {
        // isChecked is fixed at true because this branch only shows while the payment is selected.
        // This branch gets resolved strings, while the other branch gets the raw resource id for
        // its label.
        PaymentAllocationEnabledCheckBoxView(
            isChecked = true,
            btnText = stringResource(allocationBtnLabel),
            readyToConfirmText = stringResource(readyToConfirmLabel),
            amountAllocatedFormatted = amountAllocatedFormatted,
            onCheckedChange = onCheckedChange,
            confirmAllocation = confirmAllocation
        )
    }
    AnimatedVisibility(visible = !isSelectedForAllocation) {
        CancelButtonAndAllocationCheckBoxView(
            cancelButtonLabel = cancelButtonLabel,
            onCancel = onCancel,
            isEnabledForAllocation = isEnabledForAllocation,
            onCheckedChange = onCheckedChange,
            knowWhyClicked = knowWhyClicked
        )
    }
}

/**
 * The RowScope receiver allows weight(1f), so this column takes the row width left after the
 * cancel box and the separator.
 */
@Composable
private fun RowScope.AllocationDisabledView(knowWhyClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(
                start = getDimens().horizontalPadding,
                end = getDimens().horizontalEndPadding,
                top = getDimens().spacingMedium,
                bottom = getDimens().spacingMedium
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A static image stands in for the checkbox here, so tapping it does nothing. Its
            // empty contentDescription gives it no spoken label.
            Image(
                painter = painterResource(id = DrawableIds.ic_payments_unchecked_checkbox),
                contentDescription = ""
            )
            Text(
                text = stringResource(StringIds.choose_to_confirm),
                style = textSemiBold14Sp(neutral40Color)
            )
        }

        // The large gap separates the greyed-out prompt from the red explanation underneath it.
        Spacer(modifier = Modifier.height(getDimens().spacingLarge))

        Row(
            horizontalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringIds.insufficient_funds_to_allocate),
                style = text12Sp(colorCC293F)
            )
            // Only this text is clickable in the disabled view, and it forwards straight to
            // knowWhyClicked.
            Text(
                text = stringResource(StringIds.know_why),
                modifier = Modifier.clickable(onClick = knowWhyClicked),
                style = text12Sp(color33393D),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Composable
private fun CancelButtonAndAllocationCheckBoxView(
    @StringRes cancelButtonLabel: Int,
    onCancel: () -> Unit,
    isEnabledForAllocation: Boolean,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    knowWhyClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorFFE6EBF0,
            thickness = getDimens().dividerHeight
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = getDimens().spacingMedium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both sides of the row are weighted. The cancel box gets 0.8 / (0.8 + 1), about 44%
            // of the width left after the separator, and the allocation side gets about 56%.
            Box(
                modifier = Modifier
                    .weight(0.8f)
                    .padding(horizontal = getDimens().horizontalPadding),
                contentAlignment = Alignment.CenterStart
            ) {
                CancelButton(
                    Modifier,
                    stringResource(cancelButtonLabel),
                    onCancel
                )
            }
            // Vertical separator between the cancel button and the allocation section
            Divider(
                modifier = Modifier.width(getDimens().dividerHeight),
                color = colorFFE6EBF0,
                thickness = getDimens().dividerThickness
            )
            // Whichever of the two views is chosen fills the weighted right side of the same row,
            // so the cancel button keeps its place.
            if (isEnabledForAllocation) EnabledForAllocationView(onCheckedChange)
            else AllocationDisabledView(knowWhyClicked)
        }
    }
}

@Composable
private fun RowScope.EnabledForAllocationView(onCheckedChange: (isChecked: Boolean) -> Unit) {
    // Wraps the callback in a no-argument lambda that always passes true. Because the lambda is
    // remembered with onCheckedChange as its key, a new one is built only when the callback
    // instance changes, which keeps clickable's onClick stable across recompositions.
    val onCheckBoxClick = remember(onCheckedChange) { { onCheckedChange.invoke(true) } }
    // clickable comes before padding, so the padded area also responds to taps. A tap anywhere in
    // the row selects the payment.
    Row(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onCheckBoxClick)
            .padding(horizontal = getDimens().horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingMedium, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked is always false because this view only appears while the payment is unselected.
        // The checkbox passes whatever value it reports directly to onCheckedChange, while a tap
        // elsewhere in the row always sends true.
        PaymentCheckbox(checked = false, onCheckedChange = onCheckedChange)
        Text(
            text = stringResource(StringIds.choose_to_confirm),
            style = textSemiBold14Sp(primary100Color)
        )
    }
}
