/*
 * Draws one received-settlement entry as a full-width white block. The first row holds an icon,
 * then a fixed label stacked over the amount, with the mode pushed to the far end. A second row
 * spreads the transaction id and the date to opposite edges. Every shown text except the label
 * comes straight from the SecurityReceivedViewData argument with no formatting here. All spacing
 * and icon sizes come from the shared dimensions() values.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.amountTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.modeTextStyle

import com.pellavio.app.brilelor2.features.welrevik.presentation.state.SecurityReceivedViewData

@Composable
fun SecuritySettlementListItem(securityReceivedViewData: SecurityReceivedViewData) {
    // Background is applied before padding, so the white fill also covers the padded area;
    // swapping the two would leave the padding uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.colorFFFFFF)
            .padding(
                horizontal = dimensions().horizontalSpacing,
                vertical = dimensions().verticalSpacing
            )
    ) {
        Row(horizontalArrangement = Arrangement.Start) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the texts.
            Image(
                painter = painterResource(id = R.drawable.ic_invoice_new),
                contentDescription = null,
                modifier = Modifier.size(dimensions().iconSize)
            )
            Spacer(modifier = Modifier.width(width = dimensions().horizontalSpacing))
            // The label and the amount stack in one column so both stay aligned beside the icon.
            Column {
                Text(
                    text = stringResource(id = R.string.received_from_brilelor),
                    style = labelTextStyle(AppColors.neutral80Color)
                )

                // The amount is displayed exactly as the string it arrives with, so any currency
                // or number formatting must happen before it reaches the view data.
                Text(
                    text = securityReceivedViewData.amount,
                    style = amountTextStyle(AppColors.neutral40Color)
                )
            }

            // The weighted spacer takes all width left over in the row and pushes the mode text to
            // the end edge; without it the mode would sit right after the amount column.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = securityReceivedViewData.mode,
                style = modeTextStyle(AppColors.neutral80Color)
            )
        }

        // SpaceBetween together with fillMaxWidth puts the transaction id at the start and the
        // date at the end, while the top padding separates this row from the one above.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions().verticalSpacing)
        ) {
            Text(
                text = securityReceivedViewData.transactionId,
                style = captionTextStyle(AppColors.neutral10Color)
            )

            Text(
                text = securityReceivedViewData.date,
                style = captionTextStyle(AppColors.neutral10Color)
            )
        }
    }
}
