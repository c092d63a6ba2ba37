/*
 * Draws one row for a DcInfoViewData: a round avatar from the item's image URL, the name above a
 * summary line of amounts and counts, and a call icon at the end. Tapping the icon runs the
 * caller's callDc with no arguments, and no other part of the row reacts to taps. Every size comes
 * from getDimens or getTextDimens, so the row follows the theme's dimensions.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ComposeImage
import app.payment.viewdata.DcInfoViewData
import app.resources.strings.StringIds
import app.resources.strings.DrawableIds

@Composable
fun DcInfoItem(dcInfo: DcInfoViewData, callDc: () -> Unit) {
    // Background comes before padding in the chain, so the white fill also covers the padded area
    // around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.getColorWhite())
            .padding(
                horizontal = getDimens().horizontalPadding,
                vertical = getDimens().verticalPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same imageSize is given both as the modifier size and as the height and width
        // arguments, and clip(CircleShape) crops that square to a circle.
        ComposeImage(
            modifier = Modifier
                .size(getDimens().imageSize)
                .clip(CircleShape),
            url = dcInfo.image,
            height = getDimens().imageSize,
            width = getDimens().imageSize,
            placeholder = DrawableIds.ic_user_placeholder
        )
        // weight(1f) gives the text column whatever width is left after the fixed-size avatar and
        // the icon are measured, so a long name cannot push the call icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = dcInfo.name,
                style = textSemiBold16Sp(
                    AppColors.getColor171b1f(),
                    getTextDimens().titleTextSize
                )
            )
            Spacer(modifier = Modifier.height(getDimens().textSpacing))
            // The four values fill the format arguments of amount_orders_booking_received by
            // position: amount, receivedAmount, orderCount, then bookingCount, so swapping them
            // here swaps them in the shown text.
            Text(
                text = stringResource(
                    StringIds.amount_orders_booking_received,
                    dcInfo.amount,
                    dcInfo.receivedAmount,
                    dcInfo.orderCount,
                    dcInfo.bookingCount
                ),
                style = text12Sp(
                    AppColors.getColorSecondaryText(),
                    getTextDimens().captionTextSize
                )
            )
        }
        Image(
            painter = painterResource(DrawableIds.ic_call_dc_green),
            contentDescription = "",
            modifier = Modifier.clickable(onClick = callDc)
        )
    }
}
