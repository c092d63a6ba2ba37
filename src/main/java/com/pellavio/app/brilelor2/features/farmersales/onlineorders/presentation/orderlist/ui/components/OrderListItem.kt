/*
 * Draws one online-order card and its action buttons from a single OnlineOrderViewData, and
 * reports every tap through the callbacks it is given rather than changing any state itself.
 * OrderListItem works out once whether the order is actionable and passes that flag to
 * OrderActions, so the header tag and the buttons always agree. OrderTagComp is the shared label
 * for both the expiry countdown and the status text.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

/**
 * One order of the list. A tap on the card opens its detail. A pending order that has not expired
 * offers reject (the reason modal) and accept: an order request goes through the SO-creation check,
 * any other order is confirmed directly. A confirmed self-pickup order is handed over with the
 * farmer's OTP; a confirmed doorstep order is marked delivered.
 */
@Composable
fun OrderListItem(
    orderData: OnlineOrderViewData,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    toggleReasonModal: () -> Unit,
    updateOrderStatus: (OnlineOrderViewData, String) -> Unit,
    openCreditNoteBottomSheet: (OnlineOrderViewData) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    onOrderRequestAcceptClicked: (OnlineOrderViewData) -> Unit,
    showFarmerNumber: Boolean,
) {
    // Status must equal "PENDING" exactly. For example, a PENDING order with isExpired true gets
    // the status tag instead of a countdown, and no reject or accept buttons.
    val isActionable = orderData.status == "PENDING" && !orderData.isExpired
    // The whole card opens the detail, but the buttons and the credit-note text have their own
    // click handlers, so a tap on them goes to those handlers instead.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.medium, vertical = dimens.small)
            .clickable { navigateToOrderDetail(orderData) },
        shape = RoundedCornerShape(dimens.cornerRadius)
    ) {
        Column(modifier = Modifier.padding(dimens.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = orderData.orderedDateTime,
                    modifier = Modifier.weight(1f),
                    style = textMedium12Sp(color = AppColors.neutral70Color)
                )
                // A pending order counts down to its expiry; every other order shows its status.
                if (isActionable) {
                    // The countdown starts from expiryInSecs, and whatever value the timer hands
                    // to its content is formatted into the expires_in_s string.
                    OrderTimerView(orderData.expiryInSecs) {
                        OrderTagComp(
                            text = stringResource(AppStringResources.expires_in_s, it),
                            backGroundColor = AppColors.getVeryLightRed(),
                            textColor = AppColors.getLightRed()
                        )
                    }
                } else {
                    OrderTagComp(
                        text = stringResource(orderData.orderStatusResId),
                        backGroundColor = AppColors.primary10Color,
                        textColor = AppColors.primary100Color
                    )
                }
            }
            Spacer(modifier = Modifier.padding(top = dimens.small))
            Text(text = orderData.buyerDetails.name, style = textBold14Sp())
            // The buyer's number is shown only when the caller allows it; the name and address are
            // always shown.
            if (showFarmerNumber) {
                Text(text = orderData.buyerDetails.number, style = text14Sp(AppColors.neutral70Color))
            }
            Text(text = orderData.fullDisplayAddress, style = text14Sp(AppColors.neutral70Color))
            Spacer(modifier = Modifier.padding(top = dimens.small))
            // Products and the insurance row come before the total, which is shown as the already
            // formatted totalPrice string.
            ProductList(orderData.orderDetails)
            InsuranceRow(orderData.insurancePrice)
            Row(modifier = Modifier.fillMaxWidth().padding(top = dimens.small)) {
                Text(
                    text = stringResource(AppStringResources.total_amount),
                    modifier = Modifier.weight(1f),
                    style = text14Sp()
                )
                Text(text = orderData.totalPrice, style = textBold14Sp())
            }
            // The credit-note link exists only for orders with coupon details, and tapping it
            // hands the whole order to the bottom-sheet callback.
            orderData.couponDetails?.let {
                Text(
                    text = stringResource(AppStringResources.credit_note),
                    modifier = Modifier
                        .padding(top = dimens.small)
                        .clickable { openCreditNoteBottomSheet(orderData) },
                    style = textBold14Sp(color = AppColors.primary100Color)
                )
            }
            // The isActionable value from the header is passed down rather than worked out again,
            // which keeps the countdown and the buttons in step.
            OrderActions(
                orderData = orderData,
                isActionable = isActionable,
                toggleReasonModal = toggleReasonModal,
                updateOrderStatus = updateOrderStatus,
                navigateToOtpVerification = navigateToOtpVerification,
                onOrderRequestAcceptClicked = onOrderRequestAcceptClicked
            )
        }
    }
}

/**
 * Chooses one of three layouts. An actionable order gets reject and accept, and a VENDOR_CONFIRMED
 * order gets a single delivery button. Any other order gets no buttons at all, for example an
 * expired pending order or one with status DELIVERED.
 */
@Composable
private fun OrderActions(
    orderData: OnlineOrderViewData,
    isActionable: Boolean,
    toggleReasonModal: () -> Unit,
    updateOrderStatus: (OnlineOrderViewData, String) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    onOrderRequestAcceptClicked: (OnlineOrderViewData) -> Unit,
) {
    if (isActionable) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimens.small),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Reject only opens or closes the reason modal; no status is sent from here.
            OutlinedButton(onClick = toggleReasonModal, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(AppStringResources.reject))
            }
            Spacer(modifier = Modifier.width(dimens.gap))
            // Accept depends on isOrderRequest. An order request goes to the caller's accept
            // callback, and any other order is sent as "VENDOR_CONFIRMED" through
            // updateOrderStatus.
            Button(
                onClick = {
                    if (orderData.isOrderRequest) onOrderRequestAcceptClicked(orderData)
                    else updateOrderStatus(orderData, "VENDOR_CONFIRMED")
                },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary100Color)
            ) {
                Text(text = stringResource(AppStringResources.accept), color = AppColors.colorWhite)
            }
        }
    } else if (orderData.status == "VENDOR_CONFIRMED") {
        // Only a type of exactly "SELF_PICKUP" goes to OTP verification; every other type value is
        // sent straight to updateOrderStatus as "DELIVERED".
        Button(
            onClick = {
                if (orderData.type == "SELF_PICKUP") navigateToOtpVerification(orderData)
                else updateOrderStatus(orderData, "DELIVERED")
            },
            modifier = Modifier.fillMaxWidth().padding(top = dimens.small),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary100Color)
        ) {
            // The same label is shown for both the OTP path and the direct delivery path.
            Text(text = stringResource(AppStringResources.delivery_karein), color = AppColors.colorWhite)
        }
    }
}

/**
 * A small rounded label, used for an order's status and its expiry countdown.
 */
@Composable
fun OrderTagComp(text: String, backGroundColor: Color, textColor: Color) {
    // The background is applied before the padding, so the coloured shape covers the padding too.
    // The vertical padding reuses the small corner-radius dimension.
    Text(
        text = text,
        modifier = Modifier
            .background(backGroundColor, RoundedCornerShape(dimens.cornerRadiusSmall))
            .padding(horizontal = dimens.small, vertical = dimens.cornerRadiusSmall),
        style = textMedium12Sp(color = textColor)
    )
}
