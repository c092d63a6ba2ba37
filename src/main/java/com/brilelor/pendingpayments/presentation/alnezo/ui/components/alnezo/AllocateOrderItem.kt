/*
 * Renders one pending-payment order card for allocation, choosing between two layouts by the view
 * data's isExpired flag. Expired orders go to ExpiredPendingOrderItem with the products, order
 * data, show-more fields, formatted amount, tag and onExpired. Live orders get a Card whose upper
 * column shows images, order info and a countdown, above a section for cancel, select and confirm.
 * These composables keep no state of their own: everything shown comes from the
 * AllocatePendingPaymentOrderItem passed in, and user actions leave only through the callbacks, so
 * the caller must pass new view data for any change to appear.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.largeCornerShape
import com.brilelor.core_ui.theme.white
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.OrderImagesRowWithTag
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.OrderInfoSection
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.PendingPaymentWithTimerSection
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired.ExpiredPendingOrderItem
import app.payment.viewdata.AllocatePendingPaymentOrderItem

@Composable
fun AllocateOrderItem(
    pendingPaymentOrderViewData: AllocatePendingPaymentOrderItem,
    onSelectForAllocation: (isChecked: Boolean) -> Unit,
    confirmAllocation: () -> Unit,
    knowWhyClicked: () -> Unit,
    onExpired: () -> Unit,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
) {
    // Only isExpired picks the branch. On the expired path, onSelectForAllocation,
    // confirmAllocation, knowWhyClicked and onCancel are never wired, so an expired card cannot be
    // selected or cancelled from here.
    if (pendingPaymentOrderViewData.isExpired) {
        // The sixth argument is an empty lambda, so whatever action that slot triggers does
        // nothing for expired items, while onExpired is still forwarded.
        ExpiredPendingOrderItem(
            pendingPaymentOrderViewData.products,
            pendingPaymentOrderViewData.pendingOrderData,
            pendingPaymentOrderViewData.showMoreVisible,
            pendingPaymentOrderViewData.showMoreCountLabel,
            pendingPaymentOrderViewData.pendingAmountFormatted,
            {},
            onExpired,
            pendingPaymentOrderViewData.tag
        )
    } else {
        AvailableAllocateOrderItem(
            pendingPaymentOrderViewData,
            onSelectForAllocation,
            confirmAllocation,
            knowWhyClicked,
            onExpired,
            onCancel
        )
    }
}

/**
 * AllocateOrderItem reaches this only when isExpired is false, but it is public and can be called
 * directly with any view data.
 */
@Composable
fun AvailableAllocateOrderItem(
    pendingPaymentOrderViewData: AllocatePendingPaymentOrderItem,
    onSelectForAllocation: (isChecked: Boolean) -> Unit,
    confirmAllocation: () -> Unit,
    knowWhyClicked: () -> Unit,
    onExpired: () -> Unit,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = largeCornerShape,
        backgroundColor = white,
        elevation = dimens.chipElevation,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Only this upper info column is dimmed. The cancel and allocate section below stays
            // at full opacity whether or not the order can be allocated.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Orders the money received cannot cover are shown dimmed
                    .alpha(if (pendingPaymentOrderViewData.isEnabledForAllocation) 1.0f else 0.5f)
                    .padding(horizontal = dimens.md)
                    .padding(
                        top = dimens.md,
                        bottom = dimens.sm
                    ),
                verticalArrangement = Arrangement.spacedBy(dimens.md)
            ) {
                // Receives the same products, tag and more-label as the expired layout.
                OrderImagesRowWithTag(
                    Modifier.fillMaxWidth(),
                    pendingPaymentOrderViewData.products,
                    pendingPaymentOrderViewData.tag,
                    pendingPaymentOrderViewData.showMoreVisible,
                    pendingPaymentOrderViewData.showMoreCountLabel
                )
                // Gets a bare Modifier, so unlike the rows around it the width is not forced to
                // fill the card.
                OrderInfoSection(
                    Modifier,
                    pendingPaymentOrderViewData.pendingOrderData
                )
                // The countdown gets paymentExpiry and onExpired. The card switches to the expired
                // layout only after the caller passes view data with isExpired set.
                PendingPaymentWithTimerSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimens.sm
                        ), pendingPaymentOrderViewData.pendingAmountFormatted,
                    pendingPaymentOrderViewData.paymentExpiry,
                    onExpired
                )
            }
            // Gets isSelectedForAllocation and isEnabledForAllocation itself, along with the
            // already formatted labels and allocated amount, because it sits outside the column
            // whose alpha marks disabled orders.
            CancelIntentAndAllocateAmountSection(
                pendingPaymentOrderViewData.cancelButtonLabel,
                pendingPaymentOrderViewData.confirmButtonLabel,
                pendingPaymentOrderViewData.readyToConfirmLabel,
                {
                    // Wraps onCancel so the section gets a callback with no arguments, while the
                    // caller still learns which order item was cancelled.
                    onCancel.invoke(pendingPaymentOrderViewData)
                },
                pendingPaymentOrderViewData.isSelectedForAllocation,
                pendingPaymentOrderViewData.isEnabledForAllocation,
                pendingPaymentOrderViewData.amountAllocatedFormatted,
                onSelectForAllocation,
                confirmAllocation,
                knowWhyClicked
            )
        }
    }
}
