package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.HomeNavigationFragmentComponent
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLine
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLineItemData
import com.pellavio.app.brilelor2.compose.ui.components.timeline.TimeLineOptionDefaults
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.OrderListItem

@Composable
internal fun OrderStatusSection(
    orderDetail: OnlineOrderViewData,
    onShareClick: () -> Unit,
    toggleReasonModal: () -> Unit,
    updateOrderStatus: (OrderActionType, String) -> Unit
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
                text = stringResource(HomeNavigationFragmentComponent.label_order_id),
                color = AppColors.textBlack,
                fontSize = AppTheme.textSizes.fontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = AppTheme.textSizes.lineHeight
            )

            // The weight lets the order id take the remaining width, which keeps the share button
            // pinned to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = orderDetail.orderId.toString(),
                color = AppColors.textBlack,
                fontSize = AppTheme.textSizes.fontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = AppTheme.textSizes.lineHeight
            )
            TextButton(onClick = onShareClick) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(DrawableIds.ic_share_orange),
                    tint = AppColors.brandPrimary,
                    contentDescription = null
                )
            }
        }


        // An expired order still has status "PENDING", so the grey expired chip replaces the
        // status info only in that case. Every other combination, including an expired order in
        // another status, falls through to OrderStatusInfo.
        if (orderDetail.status == "PENDING" && orderDetail.isExpired) {
            OrderListItem(
                text = stringResource(HomeNavigationFragmentComponent.expired),
                backgroundColor = AppColors.neutral10Color,
                textColor = AppColors.neutral80
            )
        } else OrderStatusInfo(
            orderStatusResId = orderDetail.statusResId,
            status = orderDetail.status
        )



        Divider(
            modifier = Modifier
                .padding(vertical = AppTheme.sizes.dividerPadding),
            color = AppColors.neutral10Color,
            thickness = AppTheme.sizes.dividerThickness
        )

        // Items appear in the order of statusLines. Each line supplies its own iconId as the
        // timeline marker.
        TimeLine(
            items = orderDetail.statusLines.map {
                TimeLineItemData(
                    data = it,
                    startDrawableId = it.iconId
                )
            },
            modifier = Modifier.background(Color.White),
            option = TimeLineOptionDefaults.timeLineOption(
                timeLineVerticalPadding = AppTheme.sizes.timeLinePadding
            )
        ) { statusLine ->
            OrderStatusLineItem(statusLine = statusLine)
        }
    }
}

/**
 * Shows the current order status as an icon and a label, both tinted with one colour chosen from
 * the status string.
 */
@Composable
private fun OrderStatusInfo(
    @DrawableRes orderStatusResId: Int,
    status: String
) {

    // These defaults apply to any status not matched below, such as "PENDING" or an unexpected
    // value. That status then shows the clock icon in purple.
    var iconResId = DrawableIds.ic_clock_small
    var orderStatusColor = AppColors.textPurple

    // Matching is an exact, case-sensitive string comparison. The five cancelled, rejected or
    // failed states share the red rejected style, and only "DELIVERED" turns green.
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

    // The label comes from orderStatusResId, while the icon and colour come from the status
    // string. Both inputs must describe the same status, or the text and style will disagree.
    TextImage(
        startIconId = iconResId,
        text = stringResource(orderStatusResId),
        textStyle = textMedium16Sp(orderStatusColor),
        imageTint = ColorFilter.tint(orderStatusColor)
    )
}
