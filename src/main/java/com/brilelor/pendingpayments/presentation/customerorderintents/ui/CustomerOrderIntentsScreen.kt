/*
 * Shows the customer order intents screen from the view model's uiState inside a Scaffold that has
 * a back-button top bar. The empty section, the intent list and the progress indicator each depend
 * on their own flag, so more than one can appear at the same time. When a row is tapped, the
 * caller's navigation or dial callback runs first, and then the view model is told so it can track
 * the action. One-off events from uiEvent go to HandleErrorState, which uses the same
 * scaffoldState.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.pendingpayments.presentation.common.HandleErrorState
import com.brilelor.pendingpayments.presentation.customerorderintents.CustomerOrderIntentsViewModel
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.components.CustomerOrderIntentsScreenContent
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.components.EmptyListSection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ShowProgress
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.TopBarWithBackButton
import app.resources.strings.StringIds

/**
 * The caller supplies every navigation and dial callback. scaffoldState defaults to one remembered
 * here, and the Scaffold and HandleErrorState share it.
 */
@Composable
internal fun CustomerOrderIntentsScreen(
    viewModel: CustomerOrderIntentsViewModel,
    callDc: (String?) -> Unit,
    onBackPress: () -> Unit,
    navigateToPendingOrders: (ibCustomerId: String, partnerId: String?, partnerSpocName: String?) -> Unit,
    onSessionExpired: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // collectAsState subscribes while this composable is on screen, so each new uiState emission
    // recomposes the Scaffold body.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground()),
        scaffoldState = scaffoldState,
        topBar = {
            TopBarWithBackButton(
                title = stringResource(id = StringIds.pending_open_intents),
                backEnabled = true,
                onClick = onBackPress,
            )
        },
        backgroundColor = AppColors.screenBackground()
    ) {
        // This check does not exclude the content block below, so if showEmptyScreen and
        // showScreenContent are both true, both are drawn.
        if (uiState.showEmptyScreen) {
            EmptyListSection(
                modifier = Modifier.padding(it),
                true,
            )
        }
        // The content is drawn only if showScreenContent is true and customerOrderIntentData is
        // non-null; otherwise the chain yields null and nothing renders. coordinatorPhone may be
        // null, because callDc accepts String?.
        uiState.takeIf { uiState.showScreenContent }
            ?.customerOrderIntentData
            ?.let { customerOrderIntentData ->
                CustomerOrderIntentsScreenContent(
                customerOrderIntentData = customerOrderIntentData,
                navigateToPendingOrders = { customerData ->
                    navigateToPendingOrders(
                        customerData.ibCustomerId,
                        customerData.partnerId,
                        customerData.coordinatorName,
                    )
                    viewModel.trackCustomerSelected(customerData)
                },
                callDc = { customerData ->
                    callDc(customerData.coordinatorPhone)
                    viewModel.trackCustomerViewed(customerData)
                }
            )
            }
        // The progress indicator is drawn last in the body, so when isLoading is true it sits on
        // top of the content.
        ShowProgress(uiState.isLoading)
        HandleErrorState(
            uiEvent = viewModel.uiEvent,
            scaffoldState = scaffoldState,
            onSessionExpired = onSessionExpired
        )
    }
}
