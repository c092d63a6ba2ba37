/*
 * Renders the payment-information screen from the state that PaymentInfoViewModel exposes,
 * redrawing whenever that state changes. Each content section shows its data once present and a
 * progress indicator otherwise, so the summary and the account details appear independently as
 * they arrive. Navigation, copy and QR-download actions are passed in as callbacks, so the screen
 * starts no navigation itself. The bottom bar picks one of two styled buttons from the order type,
 * and error events from the view model go to the shared scaffold state.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.resources.strings.StringIds
import app.payment.viewdata.PendingPaymentsSummary

import com.brilelor.core_ui.theme.color0E7A41
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.greyLight10
import com.brilelor.core_ui.theme.mediumShape
import com.brilelor.pendingpayments.presentation.common.HandleErrorState
import com.brilelor.pendingpayments.presentation.paymentinfo.PaymentInfoViewModel
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.PaymentAccountInfoSection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.PendingPaymentSummarySection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ShowProgress
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.TopBarWithBackButton

@Composable
fun PaymentInfoScreen(
    viewModel: PaymentInfoViewModel,
    onCopy: (String) -> Unit,
    downloadQr: (String) -> Unit,
    onBackPress: () -> Unit,
    navigateToPendingOrders: () -> Unit,
    navigateToOrderHistory: () -> Unit,
    navigateToSchemeDetails: () -> Unit,
    onSessionExpired: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Delegating to collectAsState makes each new state emission recompose this screen, so every
    // field read below is always the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // Scoping to the state object lets its fields, such as pendingPaymentSummary and backEnabled,
    // be read without qualification throughout the scaffold.
    with(uiState) {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            scaffoldState = scaffoldState,
            topBar = {
                TopBarWithBackButton(
                    stringResource(StringIds.pay_to_confirm_order_booking),
                    backEnabled,
                    onBackPress
                )
            },
            bottomBar = {
                if (pendingPaymentSummary != null && pendingPaymentSummary !is PendingPaymentsSummary) {
                    // Only the exact value "order_request" selects the order-history button; any
                    // other order type, including null, falls through to the scheme-details
                    // button.
                    if (uiState.orderType == "order_request") OrderHistoryButton(navigateToOrderHistory) else GarviDorButton(
                        navigateToSchemeDetails
                    )
                }
            }) { paddingValue ->
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValue)
                    .padding(vertical = dimens.screenPadding),
                content = {
                    if (pendingPaymentSummary != null) {
                        // The null check on the line above smart-casts the summary to non-null
                        // here, and the pending-orders callback is handed down so this section can
                        // start that navigation.
                        PendingPaymentSummarySection(
                            pendingPaymentSummary,
                            navigateToPendingOrders,
                        )
                    } else {
                        // While the summary is null this slot holds the progress indicator
                        // instead, with its visibility driven by isSummaryLoading rather than by
                        // the null check alone.
                        ShowProgress(showProgress = isSummaryLoading)
                    }

                    if (paymentAccountData != null) {
                        // The arguments are positional, so their order must match the section's
                        // parameter list exactly. The view model's reset function is passed as a
                        // callback, letting the section clear view model state without holding the
                        // view model.
                        PaymentAccountInfoSection(
                            paymentAccountData,
                            true,
                            partnerName,
                            showFinancedDcMsg,
                            financeDcMsgForGAPLAccount,
                            false,
                            financeDcMsgForLenderAccount,
                            onCopy,
                            downloadQr,
                            viewModel::resetViewModelState,
                            enableCopy
                        )
                    } else {
                        // Account details follow the same pattern as the summary, with a progress
                        // indicator controlled by isAccountDetailsLoading.
                        ShowProgress(showProgress = isAccountDetailsLoading)
                    }

                }
            )
            // HandleErrorState receives the same scaffoldState the Scaffold uses, together with
            // the event stream and the session-expired callback.
            HandleErrorState(viewModel.uiEvent, scaffoldState, onSessionExpired)
        }
    }
}

@Composable
private fun OrderHistoryButton(onClick: () -> Unit) {
    // Width is applied before fillMaxWidth, so the button keeps dimens.buttonWidth and the later
    // fill cannot widen it.
    Button(
        modifier = Modifier
            .padding(dimens.screenPadding)
            .width(dimens.buttonWidth)
            .fillMaxWidth(),
        onClick = onClick,
        shape = mediumShape(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color0E7A41,
            disabledBackgroundColor = greyLight10
        ),
        contentPadding = PaddingValues(vertical = dimens.spacingSmall)
    ) {
        Text(text = stringResource(StringIds.see_your_order_history))
    }
}

@Composable
private fun GarviDorButton(onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .padding(dimens.screenPadding)
            .width(dimens.buttonWidth)
            .fillMaxWidth(),
        onClick = onClick,
        shape = mediumShape(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color0E7A41,
            disabledBackgroundColor = greyLight10
        ),
        contentPadding = PaddingValues(vertical = dimens.spacingSmall)
    ) {
        // This button differs from OrderHistoryButton only in its label string.
        Text(text = stringResource(StringIds.scheme_details))
    }
}
