/*
 * Renders a payment screen from a view model's state flow inside a Compose scaffold that has a
 * back-button top bar. On each recomposition it reads the latest state and shows the amount rows
 * and the account section only for fields that are non-null, then adds a progress indicator.
 * One-off events from the view model's event stream go to a shared error handler that receives the
 * same scaffold state. Copy, QR download, back and session-expiry actions go out through
 * caller-supplied callbacks, while dismissing the financed alert calls back into the view model.
 */
package com.brilelor.pendingpayments.presentation.norrevan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.common.HandleErrorState
import com.brilelor.pendingpayments.presentation.norrevan.NorreVanViewModel
import com.brilelor.pendingpayments.presentation.norrevan.ui.components.PaymentInfo
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.PaymentAccountInfoSection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ShowProgress
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.TopBarWithBackButton

/**
 * The scaffold state defaults to one remembered in composition; a caller can pass its own, and the
 * same object is used both by the Scaffold and by the error handler.
 */
@Composable
fun NorreVanScreen(
    viewModel: NorreVanViewModel,
    onCopy: (String) -> Unit,
    downloadQr: (String) -> Unit,
    onBackPress: () -> Unit,
    onSessionExpired: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // collectAsState makes the screen recompose whenever the flow emits a new state, and the
    // delegated property is read again on each access.
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        modifier = Modifier.fillMaxHeight(),
        scaffoldState = scaffoldState,
        topBar = {
            TopBarWithBackButton(
                stringResource(uiState.headerRes),
                true,
                onBackPress
            )
        }
    ) {
        // The bottom space padding is applied first and the scaffold's inner padding second, so
        // the two add together and the content stays clear of the top bar.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(bottom = getDimens().space_64)
                .padding(it)
        ) {
            // Each amount row is left out entirely while its value is null.
            uiState.outStandingAmount?.let { amount ->
                PaymentInfo(amount, stringResource(StringIds.total_outstanding_amount))
            }
            uiState.pendingPayment?.let { amount ->
                PaymentInfo(amount, stringResource(StringIds.total_pending_amount))
            }
            // The account section appears only when account data is present, and its
            // financed-alert dismissal is routed to the view model's clearError.
            uiState.paymentAccountData?.let { viewData ->
                PaymentAccountInfoSection(
                    paymentAccountData = viewData,
                    showHeader = false,
                    partnerName = uiState.partnerName,
                    showFinancedDcMsgForLenderAccount = uiState.showFinanceDcMsgForLenderAccount,
                    financeDcMsgForLenderAccount = uiState.financeDcMsgForLenderAccount,
                    showFinancedDcMsgForGaplAccount = uiState.showFinanceDcMsgForGAPLAccount,
                    financeDcMsgForGAPLAccount = uiState.financeDcMsgForGAPLAccount,
                    onCopy = onCopy,
                    downloadQr = downloadQr,
                    hideFinancedDcAlert = viewModel::clearError,
                    enableCopy = uiState.enableCopy,
                )
            }
        }
        // It is placed after the column in the scaffold content, so it is composed after the
        // scrolled content.
        ShowProgress(uiState.isLoading)
        // It takes the event stream itself rather than a collected state value, along with the
        // same scaffold state passed to the Scaffold above.
        HandleErrorState(
            uiEvent = viewModel.uiEvent,
            scaffoldState = scaffoldState,
            onSessionExpired = onSessionExpired
        )
    }
}
