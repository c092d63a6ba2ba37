/*
 * Builds the card for one expired pending payment: a white elevated surface whose whole column is
 * clickable, stacking the image row with tag, the order info section in expired mode, an expiry
 * label and a bottom payment section. The caller supplies everything already prepared, such as the
 * products, the formatted pending amount and the overflow label, and it flows straight to the
 * child composables; the card keeps no state of its own. The two callbacks are only forwarded:
 * card clicks go to onProductCardClicked, and onExpired goes to the payment section.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.OrderInfoSection
import app.payment.viewdata.PaymentListItem
import app.payment.viewdata.ProductsData
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.greyLight10

@Composable
fun ExpiredPendingOrderItem(
    productsData: ProductsData,
    pendingOrderViewData: PaymentListItem?,
    showMoreVisible: Boolean,
    showMoreCountLabel: String,
    pendingAmountFormatted: String,
    onProductCardClicked: () -> Unit,
    onExpired: () -> Unit,
    tag: Int?,
) {
    val dimens = getDimens()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = getLargeShape(),
        color = AppColors.getColorWhite(),
        elevation = dimens.elevation,
    ) {
        // clickable comes before padding, so the click area includes the top padding; spacedBy
        // puts a 12 gap between each of the four children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onProductCardClicked)
                .padding(top = getDimens().getSpacing12()),
            verticalArrangement = Arrangement.spacedBy(getDimens().getSpacing12()),
        ) {
            ExpiredOrderImageRowWithTag(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getDimens().getSpacing12()),
                productsData = productsData,
                tag = tag,
                showMoreVisible = showMoreVisible,
                showMoreCountLabel = showMoreCountLabel,
            )
            OrderInfoSection(
                modifier = Modifier.padding(horizontal = getDimens().getSpacing24()),
                pendingOrderViewData = pendingOrderViewData,
                isExpired = true,
            )

            // Only OrderRequestViewData shows the order-expired text; any other PaymentListItem
            // subtype, and a null item, fall back to the booking-expired text.
            val label = if (pendingOrderViewData is PaymentListItem.OrderRequestViewData)
                stringResource(StringIds.order_expired)
            else
                stringResource(StringIds.booking_expired)
            Text(
                text = label,
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(end = getDimens().getSpacing12()),
                style = textSemiBold14Sp(color = AppColors.getError100Color()),
            )

            // radius sets both the bottom corner rounding of the grey background and the section's
            // vertical padding; background is applied before padding, so the grey also fills the
            // padded area.
            val radius = dimens.getSpacing16()
            ExpiredPendingPaymentWithTimerSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = greyLight10,
                        shape = RoundedCornerShape(bottomStart = radius, bottomEnd = radius),
                    )
                    .padding(horizontal = getDimens().getSpacing24(), vertical = radius),
                pendingPayment = pendingAmountFormatted,
                paymentExpiry = 0L,
                onExpired = onExpired,
            )
        }
    }
}
