/*
 * Shows one online order from the view model's state flow, wrapped in a modal bottom sheet where
 * the user picks a reason for rejecting the order. The order content is built only once the state
 * holds an order detail, while the progress indicator and the event collector run either way. User
 * actions go back to the view model as calls: status updates, share text built on demand, reason
 * selection and cancellation. One-shot UI events from a shared flow are collected in a launched
 * effect that sends session expiry to a callback and messages to a snackbar on this screen's
 * scaffold. The price block shows a credit-note breakdown when a nonzero coupon discount exists,
 * and a plain payment-mode row otherwise.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.events.UiEvent
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeValues
import com.pellavio.app.brilelor2.compose.ui.theme.bgColor
import com.pellavio.app.brilelor2.compose.ui.theme.cOLOR2F2F2F
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.extensions.formatRupees
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ReasonsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Scaffold, scroll and coroutine state are remembered by default, but a caller can pass its own to
 * observe or drive them; the same scope opens and closes the rejection sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailsScreen(
    viewModel: OrderDetailViewModel,
    onShareClick: (String) -> Unit,
    onSessionExpired: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    // Each new uiState value recomposes the whole screen, so every section below always reflects
    // the latest state snapshot.
    val state by viewModel.uiState.collectAsState()

    val cancelBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // Every change is allowed; hiding the sheet also notifies the view model.
        confirmValueChange = { newValue ->
            if (newValue == ModalBottomSheetValue.Hidden) viewModel.clearReasons()
            true
        },
    )

    val orderDetail = state.orderDetail

    // While orderDetail is null, nothing in this block is composed, so the sheet, scaffold and
    // snackbar host are absent until the first detail arrives.
    orderDetail?.let {
        ModalBottomSheetLayout(
            sheetContent = {
                ReasonsBottomSheet(
                    title = stringResource(id = AppStringResources.select_reason_for_rejecting),
                    reasonList = state.reasonList,
                    selectedReason = state.selectedReason,
                    otherReason = state.otherReason,
                    onSelect = viewModel::setCancelReason,
                    onConfirm = {
                        viewModel.cancelOrder()
                        coroutineScope.launch { cancelBottomSheetState.hide() }
                    },
                )
            },
            sheetState = cancelBottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = ThemeValues().spacing16,
                topEnd = ThemeValues().spacing16,
            ),
            sheetBackgroundColor = Color.White,
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                backgroundColor = bgColor,
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(paddingValues),
                ) {
                    // The share callback receives text that makeShareText builds at click time, so
                    // it uses the view model's data at that moment rather than at composition.
                    OrderStatusSection(
                        orderDetail = it,
                        onShareClick = { onShareClick(viewModel.makeShareText()) },
                        onCancelClick = { coroutineScope.launch { cancelBottomSheetState.show() } },
                        updateOrderStatus = { status, orderId ->
                            viewModel.updateOrderStatus(status, orderId)
                        },
                    )

                    // The address section is skipped entirely when the order has no address, so no
                    // empty block is drawn.
                    if (it.address != null) {
                        AddressSection(it, viewModel)
                    }

                    // A null isLenderCredit is treated the same as false and shows payment on
                    // delivery.
                    val paymentModeText = if (it.isLenderCredit == true) {
                        stringResource(id = AppStringResources.lender_credit)
                    } else {
                        stringResource(id = AppStringResources.payment_on_delivery)
                    }

                    // The discount is compared as a string, so only the exact text "0" counts as
                    // no discount and falls through to the plain payment row.
                    if (it.couponDetails != null && it.couponDetails.discount != "0") {
                        Column(
                            modifier = Modifier
                                .padding(top = ThemeValues().spacing12)
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(
                                    horizontal = ThemeValues().horizontalPadding,
                                    vertical = ThemeValues().spacing16,
                                ),
                        ) {
                            // The credit-note row and the payment label share this white card,
                            // with a divider between them and the total below.
                            CreditNoteDetail(orderViewData = it, paymentModeText)

                            Divider(
                                color = neutral10Color,
                                thickness = ThemeValues().dividerThickness,
                            )

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ThemeValues().spacing4),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(
                                    text = stringResource(id = AppStringResources.total_amount),
                                    style = text16Sp(color = cOLOR2F2F2F),
                                )
                                // The total shown here is the order total with the coupon discount
                                // added back; for example, totalPrice 450 and discount "50" give
                                // 500.0, which the formatted_price resource then displays.
                                Text(
                                    text = stringResource(
                                        id = AppStringResources.formatted_price,
                                        ((it.totalPrice.toDouble() + (it.couponDetails.discount.toDouble())).toString()),
                                    ),
                                    style = textMedium16Sp(),
                                )
                            }
                        }
                    } else {
                        // A null payableAmount becomes an empty string here, so the row still
                        // renders with a blank amount.
                        PaymentModeInfoSection(
                            totalPrice = it.payableAmount?.formatRupees().orEmpty(),
                            paymentLabel = paymentModeText,
                        )
                    }

                    ProductListSection(productList = it.orderDetails)

                    // Each nullable amount is formatted only when present and otherwise passed as
                    // an empty string, while the shipping, coupon, insurance and type values are
                    // passed through for the section to handle.
                    PaymentDetailsSection(
                        totalPrice = it.totalOrderValue?.formatRupees().orEmpty(),
                        itemTotal = it.itemTotal?.formatRupees().orEmpty(),
                        shippingCharges = it.shippingCharges,
                        couponDetails = it.couponDetails,
                        insurancePrice = it.insurancePrice,
                        orderType = it.type,
                    )

                    // These are already formatted strings from the view data, so no formatting
                    // happens at this level.
                    PriceSplitSection(
                        costToDc = it.costToDcFormatted,
                        profitMargin = it.profitMarginFormatted,
                    )
                }
            }
        }
    }

    // Composed outside the orderDetail check so that loading is visible before the first detail
    // arrives.
    ShowProgress(state.isLoading)
    // Placed outside the orderDetail check so that session-expiry events are handled even while no
    // order is shown.
    CreateLaunchEffect(viewModel.uiEvent, scaffoldState, onSessionExpired)
}

/**
 * Collects one-shot events for as long as this composable stays in composition and maps each kind
 * to a reaction.
 */
@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    onSessionExpired: () -> Unit,
) {
    val context = LocalContext.current
    // The Unit key starts the collector once and never restarts it, so the uiEvent, scaffoldState
    // and onSessionExpired captured on first composition stay in use even if the caller later
    // passes new ones.
    LaunchedEffect(Unit) {
        // collect suspends for the flow's lifetime, so events are handled one at a time in
        // emission order, and the loop ends only when the effect leaves composition.
        uiEvent.collect { event ->
            when (event) {
                is UiEvent.Empty -> onSessionExpired()
                is UiEvent.ShowSnackbar -> {
                    // A blank message is replaced with the generic error string, so the snackbar
                    // never shows empty text.
                    val errorText =
                        event.orDefaultErrorMessage(context)
                    showSnackbar(scaffoldState, errorText)
                }
                is UiEvent.Hidden -> {}
            }
        }
    }
}

/**
 * Emits two rows into the caller's column: the payment label with the payable amount, then the
 * credit-note line with the coupon discount.
 */
@Composable
fun CreditNoteDetail(orderViewData: OnlineOrderViewData, paymentLabel: String) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ThemeValues().sectionPadding,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = paymentLabel, style = textMedium16Sp())

        // A null payableAmount shows as empty text instead of an amount.
        Text(
            text = orderViewData.payableAmount?.formatRupees().orEmpty(),
            style = textBold(fontSize = 16.sp),
        )
    }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ThemeValues().sectionPadding,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(id = DrawableIds.ic_credit_note),
            contentDescription = "Credit Note",
            tint = Color.Unspecified,
        )
        Spacer(
            modifier =
                Modifier.width(
                    ThemeValues().spacing8,
                ),
        )
        Text(
            text = stringResource(id = AppStringResources.credit_note),
            style = textMedium16Sp(),
        )
        // The weighted spacer takes up all remaining width, which pushes the discount amount to
        // the far end of the row.
        Spacer(modifier = Modifier.weight(weight = 1f))
        Text(
            text =
                stringResource(
                    id = AppStringResources.formatted_price,
                    orderViewData.couponDetails?.discount ?: "0",
                ),
            style = textBold(fontSize = 16.sp),
        )
    }
}

/**
 * Returns the event's own message, or the localized something_went_wrong text when the message is
 * empty; only emptiness is checked, so a message of spaces is kept.
 */
private fun UiEvent.ShowSnackbar.orDefaultErrorMessage(context: Context): String {
    return if (message.isEmpty()) context.getString(AppStringResources.something_went_wrong) else message
}
