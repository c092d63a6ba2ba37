/*
 * Shows a full-width card for settling money against an outstanding balance: a heading, an
 * optional line with the total outstanding, and an allocation section below. The card keeps no
 * state of its own. It reads `item` and the flags it is given, and passes checkbox changes and
 * confirmation to the caller's callbacks, so the view only changes when the caller recomposes it
 * with new values.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.getBoldAnnotatedString
import app.payment.viewdata.AllocateOuStandingItem
import app.resources.strings.StringIds

/**
 * `outStanding` is shown exactly as passed. No number formatting happens here.
 */
@Composable
internal fun AllocateOuStandingAmountItem(
    item: AllocateOuStandingItem,
    outStanding: String,
    showOutSanding: Boolean,
    onSelectForAllocation: (isChecked: Boolean) -> Unit,
    confirmAllocation: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = getLargeShape(),
        backgroundColor = AppColors.colorWhite,
        elevation = getDimens().cardElevation,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Only the heading block gets this horizontal and vertical padding. The allocation
            // section sits outside it, so any spacing it needs must come from that section itself.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getDimens().contentPadding)
                    .padding(
                        top = getDimens().topPadding,
                        bottom = getDimens().contentPadding,
                    ),
            ) {
                Text(
                    text = stringResource(StringIds.settle_money_in_outstanding),
                    style = textSemiBold16Sp(
                        color = AppColors.colorBlack,
                    ),
                )
                // When `showOutSanding` toggles, the total line animates in or out rather than
                // appearing abruptly.
                AnimatedVisibility(visible = showOutSanding) {
                    // The same `outStanding` string fills the label's placeholder and is passed as
                    // `boldWord`. If it is "1,200", that amount is the emphasised part of the
                    // resolved label.
                    Text(
                        text = getBoldAnnotatedString(
                            text = stringResource(
                                id = StringIds.total_outstanding_label,
                                outStanding,
                            ),
                            boldWord = outStanding,
                        ),
                        style = text12Sp(
                            color = AppColors.textColorSecondary,
                        ),
                    )
                }
            }
            // The selection state and both callbacks are forwarded unchanged.
            AllocateOutstandingAmountSection(
                isSelectedForAllocation = item.isSelected,
                amountAllocatedFormatted = item.amountAllocatedFormatted,
                onCheckedChange = onSelectForAllocation,
                confirmAllocation = confirmAllocation,
            )
        }
    }
}
