/*
 * Builds the status part of the order detail screen: an order id row with a share icon, the
 * current status, a divider, and a timeline of dated status lines. The current status is shown
 * either as an expired tag or as an icon-and-text label. OrderStatusSection drives the layout. It
 * hands the status string to OrderStatusInfo to choose the icon and colour, and each timeline
 * entry to OrderStatusLine to render its text. ShareButton is a separate share button that
 * combines an icon and a label.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.BlueLightTheme
import com.pellavio.app.brilelor2.compose.ui.theme.LinkTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderStatusLineViewData
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLine
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLineItemData
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLinePadding
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.OrderTagComp

/**
 * Shows a 16 by 16 share icon tinted BlueLightTheme, followed by the share label. Both sit inside
 * one TextButton, so tapping either part triggers onClick.
 */
@Composable
fun ShareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = "",
            tint = BlueLightTheme,
            modifier = Modifier.size(width = dimens.dp16, height = dimens.dp16),
        )
        Text(
            text = stringResource(id = R.string.share),
            modifier = Modifier.padding(start = dimens.dp6),
            fontSize = textSizes.body,
            lineHeight = textSizes.heading,
            fontWeight = FontWeight.SemiBold,
            color = LinkTextColor,
        )
    }
}

/**
 * Renders one timeline entry as plain text built from its string resource and dateTime.
 */
@Composable
fun OrderStatusLine(
    item: OrderStatusLineViewData,
) {
    // resId must be a format string taking one argument, because dateTime is passed as its only
    // format argument.
    Text(
        text = stringResource(
            id = item.resId,
            item.dateTime,
        ),
    )
}

/**
 * Lays out the section top to bottom in one white column, padded by sectionPadding on every side.
 */
@Composable
internal fun OrderStatusSection(
    orderDetail: OnlineOrderViewData,
    onShareClick: () -> Unit,
    onCancelClick: () -> Unit,
    updateOrderStatus: (String, Long) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = AppTheme.sizes.sectionPadding,
                vertical = AppTheme.sizes.sectionPadding
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppStringResources.label_order_id),
                color = AppColors.textBlack,
                fontSize = AppTheme.textSizes.fontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = AppTheme.textSizes.lineHeight
            )

            // Weight 1f makes the id text take all the remaining width, which pushes the share
            // button to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = orderDetail.id.toString(),
                color = AppColors.textBlack,
                fontSize = AppTheme.textSizes.fontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = AppTheme.textSizes.lineHeight
            )
            // The share button holds only a 20dp icon with a null contentDescription, so it
            // carries no text.
            TextButton(onClick = onShareClick) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(DrawableIds.ic_share_orange),
                    tint = AppColors.brandPrimary,
                    contentDescription = null
                )
            }
        }


        // An expired order gets the grey expired tag only while its status is exactly PENDING.
        // Status PENDING with isExpired true shows the tag, while status DELIVERED with isExpired
        // true still goes to OrderStatusInfo.
        if (orderDetail.status == "PENDING" && orderDetail.isExpired) {
            OrderTagComp(
                text = stringResource(AppStringResources.expired),
                backGroundColor = AppColors.neutral10Color,
                textColor = AppColors.neutral80
            )
        } else OrderStatusInfo(
            orderStatusResId = orderDetail.orderStatusResId,
            status = orderDetail.status
        )



        Divider(
            modifier = Modifier
                .padding(vertical = AppTheme.sizes.dividerPadding),
            color = AppColors.neutral10Color,
            thickness = AppTheme.sizes.dividerThickness
        )

        // Items appear in the order of the status timeline; a line already reached is drawn as
        // selected.
        TimeLine(
            items = orderDetail.statusTimeLine.map {
                // Each entry carries the status line itself as its data. The content lambda below
                // casts it back to OrderStatusLineViewData to draw it.
                TimeLineItemData(
                    data = it,
                    isSelected = it.isActive
                )
            },
            modifier = Modifier.background(Color.White),
            timeLinePadding = TimeLinePadding(startPadding = AppTheme.sizes.timeLinePadding)
        ) { statusLine ->
            OrderStatusLine(item = statusLine as OrderStatusLineViewData)
        }
    }
}

/**
 * Chooses an icon and colour from the status string and shows them with the text of
 * orderStatusResId. The label and the colour come from separate arguments.
 */
@Composable
private fun OrderStatusInfo(
    @DrawableRes orderStatusResId: Int,
    status: String
) {

    // These defaults apply to any status the when below doesn't list, such as PENDING: a small
    // clock icon in purple.
    var iconResId = DrawableIds.ic_clock_small
    var orderStatusColor = AppColors.textPurple

    // Five statuses (USER_CANCELLED, VENDOR_CANCELLED, VENDOR_REJECTED, FAILED_DELIVERY and
    // BRILELOR_CANCELLED) get the rejected icon in red, and DELIVERED gets the delivered icon in
    // green. Matching is exact and case sensitive, so a lowercase delivered falls back to the
    // defaults.
    when (status) {
        "USER_CANCELLED" -> {
            iconResId = DrawableIds.ic_rejected
            orderStatusColor = AppColors.errorRed
        }

        "VENDOR_CANCELLED" -> {
            iconResId = DrawableIds.ic_rejected
            orderStatusColor = AppColors.errorRed
        }

        "VENDOR_REJECTED" -> {
            iconResId = DrawableIds.ic_rejected
            orderStatusColor = AppColors.errorRed
        }

        "DELIVERED" -> {
            iconResId = DrawableIds.ic_delivered
            orderStatusColor = AppColors.darkGreen
        }

        "FAILED_DELIVERY" -> {
            iconResId = DrawableIds.ic_rejected
            orderStatusColor = AppColors.errorRed
        }

        "BRILELOR_CANCELLED" -> {
            iconResId = DrawableIds.ic_rejected
            orderStatusColor = AppColors.errorRed
        }
    }

    // One colour is applied both to the text style and as a tint filter over the icon, so the two
    // always match.
    TextImage(
        startIconId = iconResId,
        text = stringResource(orderStatusResId),
        textStyle = textMedium16Sp(orderStatusColor),
        imageTint = ColorFilter.tint(orderStatusColor)
    )
}
