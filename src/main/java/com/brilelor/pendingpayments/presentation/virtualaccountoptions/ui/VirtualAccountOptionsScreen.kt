/*
 * Renders the virtual account details screen from the view model's state flow. It shows a scaffold
 * with a back-button top bar and, once loading has finished, a scrolling column with a header
 * message and two sections, one for the outstanding total and one for pending payments. Each
 * section's click passes its own string value to a separate navigation callback supplied by the
 * caller. While loading, the column is left out and the progress indicator is shown instead.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brilelor.core_ui.theme.HeaderBackground
import com.brilelor.core_ui.theme.HeaderTextColor
import com.brilelor.core_ui.theme.ScreenBackground
import com.brilelor.core_ui.theme.captionTextLight
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.pendingpayments.presentation.common.HandleErrorState
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ShowProgress
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.TopBarWithBackButton
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.VirtualAccountOptionsViewModel
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components.OutStandingInfoSection
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components.PendingPaymentInfoSection
import app.resources.strings.StringIds

/**
 * The scaffoldState parameter defaults to a remembered instance but can be injected by the caller.
 * The same instance is handed to both Scaffold and HandleErrorState, so error handling works
 * against the scaffold actually on screen.
 */
@Composable
internal fun VirtualAccountOptionsScreen(
    viewModel: VirtualAccountOptionsViewModel,
    onBackPress: () -> Unit, onSessionExpired: () -> Unit,
    navigateToAccountDetailsForOutStanding: (dataId: String) -> Unit,
    navigateToAccountDetailsForPendingPayments: (dataId: String) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // collectAsState keeps this composable subscribed to the flow, so every new state emission
    // recomposes the whole screen with the latest snapshot.
    val uiState = viewModel.uiState.collectAsState().value
    // ShowProgress and HandleErrorState sit outside the isLoading check, so they are composed in
    // every state. This means error events and session expiry are still handled while the content
    // is hidden for loading.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ScreenBackground
            ),
        scaffoldState = scaffoldState, topBar = {
            TopBarWithBackButton(
                title = stringResource(id = StringIds.virtual_account_details),
                backEnabled = true,
                onClick = onBackPress
            )
        },
        backgroundColor = ScreenBackground,
        content = { innerPadding ->
            if (!uiState.isLoading) {
                // The bottom padding is applied before innerPadding, so the two insets add
                // together rather than one replacing the other. Because both come after
                // verticalScroll, they are laid out inside the scrolling area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            bottom = getDimens().type5
                        )
                        .padding(innerPadding)
                ) {
                    // headerMsg is passed to stringResource, so the state must always hold a valid
                    // string resource id, even before data has loaded.
                    Text(
                        text = stringResource(id = uiState.headerMsg),
                        style = captionTextLight(
                            textColor = HeaderTextColor,
                            textSize = getTextDimens().sp14
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = getDimens().headerTopPadding)
                            .background(
                                color = HeaderBackground
                            )
                            .padding(
                                vertical = getDimens().type3,
                                horizontal = getDimens().type5
                            )
                    )
                    Spacer(modifier = Modifier.height(getDimens().type10))
                    // totalOutStanding is a String, matching the dataId parameter of the
                    // navigation callback, so the displayed value is forwarded without conversion.
                    val totalOutstanding = uiState.totalOutStanding
                    // The click lambda uses the uiState captured in this composition, so it
                    // navigates with the amount shown at that time.
                    OutStandingInfoSection(
                        totalOutstanding = totalOutstanding,
                        navigateToAccountDetails = {
                            navigateToAccountDetailsForOutStanding(
                                uiState.totalOutStanding
                            )
                        })
                    Spacer(modifier = Modifier.height(getDimens().type7))
                    val pendingAmount = uiState.pendingPayments
                    // This click, like the outstanding one, reads pendingPayments from the same
                    // captured snapshot. As a result, the navigation argument always matches the
                    // amount rendered in this section.
                    PendingPaymentInfoSection(
                        pendingAmount = pendingAmount,
                        navigateToAccountDetails =
                        { navigateToAccountDetailsForPendingPayments(uiState.pendingPayments) }
                    )
                }
            }
            ShowProgress(showProgress = uiState.isLoading)
            HandleErrorState(
                uiEvent = viewModel.uiEvent,
                scaffoldState = scaffoldState,
                onSessionExpired = onSessionExpired
            )
        })
}
