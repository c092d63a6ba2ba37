/*
 * Renders the card for an active UPI autopay mandate. ActiveCard draws two nested rounded
 * backgrounds. Inside them it places a title row with an "active" badge, then the mandate details.
 * The mandate and its dueDate go from ActiveCard to UpiDetails, which shows nothing when the
 * mandate is null. When nextDueDate is set, the details show a failed auto-debit and the next
 * attempt. Otherwise they show the regular due date, if there is one.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import autopay.AutopayDrawables
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textStyle
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.color43A314
import com.pellavio.app.brilelor2.compose.ui.theme.colorD4F5C4
import com.pellavio.app.brilelor2.compose.ui.theme.colorF5F8FA
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.brilelor.autopay.presentation.models.GetMandatesViewData

/**
 * Accepts a null mandate. In that case the card still renders, but it shows only the title row.
 */
@Composable
fun ActiveCard(
    accountDetails: GetMandatesViewData?
) {
    // Top padding comes before background, so the spacing stays outside the card fill. Start
    // corners use cornerRadius and end corners use smallSpacing, so the card is rounded more on
    // its left side.
    Row(
        modifier = Modifier
            .padding(top = dimens.topSpacing)
            .background(
                color = AppColors.cardBackgroundColor,
                shape = RoundedCornerShape(
                    topStart = dimens.cornerRadius,
                    topEnd = dimens.smallSpacing,
                    bottomStart = dimens.cornerRadius,
                    bottomEnd = dimens.smallSpacing
                )
            )
    ) {
        // Start padding is applied before the lighter background, so a strip of the outer card
        // colour shows along the left edge. The trailing padding then insets the content inside
        // the lighter fill.
        Column(
            modifier = Modifier
                .padding(start = dimens.largeSpacing)
                .background(
                    color = colorF5F8FA,
                    shape = RoundedCornerShape(
                        topStart = dimens.cornerRadius,
                        topEnd = dimens.smallSpacing,
                        bottomStart = dimens.cornerRadius,
                        bottomEnd = dimens.smallSpacing
                    )
                )
                .padding(dimens.mediumSpacing)
        ) {
            ActiveCardTitle()

            // Both arguments come from the same nullable object. A null accountDetails therefore
            // gives a null dueDate as well.
            UpiDetails(
                account = accountDetails,
                dueDate = accountDetails?.dueDate
            )
        }
    }
}

@Composable
private fun ActiveCardTitle() {
    Row(
        modifier = Modifier.padding(horizontal = dimens.smallSpacing)
    ) {
        // weight(1f) makes the title take all leftover width, which pushes the badge to the row's
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(AppStringResources.upi_autopay),
            style = textStyle(
                color = AppColors.titleColor
            )
        )
        // Background and border share one shape, so the outline follows the fill. The padding
        // comes last, so it sits inside both. The vertical inset reuses the cornerRadius
        // dimension.
        Text(
            text = stringResource(AppStringResources.active),
            modifier = Modifier
                .background(
                    colorD4F5C4,
                    RoundedCornerShape(dimens.borderRadius)
                )
                .border(
                    BorderStroke(dimens.borderWidth, color43A314),
                    RoundedCornerShape(dimens.borderRadius)
                )
                .padding(
                    horizontal = dimens.horizontalSpacing,
                    vertical = dimens.cornerRadius
                ),
            style = textStyle(
                color = AppColors.labelColor
            )
        )
    }
}

@Composable
private fun UpiDetails(
    account: GetMandatesViewData?,
    dueDate: String?
) {
    // Nothing is emitted when account is null, so the column keeps only its title.
    account?.let {
        Row(
            modifier = Modifier
                .padding(horizontal = dimens.topSpacing)
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = AutopayDrawables.autopay_ic_bank),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimens.mediumSpacing)
                    .size(dimens.iconSize)
            )
            Column {
                // A non-null nextDueDate marks a failed debit, so the UPI ID turns red to match
                // the failure text below it.
                Text(
                    text = account.upiId,
                    style = textStyle(
                        color = if (account.nextDueDate != null) {
                            AppColors.error
                        } else {
                            AppColors.defaultTextColor
                        }
                    )
                )

                // nextDueDate takes priority over dueDate. If both are set, only the failure and
                // next-attempt lines appear. If only dueDate is set, one "auto debit on" line
                // appears. If both are null, the UPI ID stands alone.
                when {
                    account.nextDueDate != null -> {
                        Text(
                            text = stringResource(AppStringResources.auto_debit_failed),
                            style = textStyle(
                                color = AppColors.error
                            )
                        )
                        Text(
                            text = stringResource(AppStringResources.next_auto_debit_on, account.nextDueDate ?: ""),
                            style = textStyle(
                                color = com.brilelor.autopay.presentation.utils.resources.secondaryTextColor
                            )
                        )
                    }
                    // This branch is reached only when nextDueDate is null. It uses the dueDate
                    // parameter rather than reading it from account.
                    dueDate != null -> {
                        Text(
                            text = stringResource(AppStringResources.auto_debit_on, dueDate),
                            style = textStyle(
                                color = com.brilelor.autopay.presentation.utils.resources.secondaryTextColor
                            )
                        )
                    }
                }
            }
        }
    }
}
