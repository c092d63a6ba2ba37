/*
 * Renders the credit programme summary from one state flow owned by CreditProgramSummaryViewModel.
 * The screen collects that state once and passes it, or parts of it, to private card composables,
 * each of which draws a SummaryCard of SummaryRow lines that drop out when their value is null.
 * Most taps navigate through navController, four of them after sending a view-model analytics
 * event; the lender disbursement link is instead passed up through onLenderDisbursementClick. A
 * modal bottom sheet wraps the whole scaffold, and the progress overlay and API error handling
 * come after the scrolling column.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import analytics.screen.AnalyticsScreen.IncentiveEarnedScreen
import analytics.screen.AnalyticsScreen.LiveFarmerListScreen
import analytics.screen.AnalyticsScreen.OverdueFarmerListScreen
import analytics.screen.AnalyticsScreen.PendingFarmersListScreen
import analytics.screen.AnalyticsScreen.RepaymentFarmerListScreen
import analytics.screen.AnalyticsScreen.SecurityAmountReceivedScreen
import analytics.screen.AnalyticsScreen.SecurityAmountSettledScreen
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.error110Color
import com.pellavio.app.brilelor2.compose.ui.theme.getTextBlack
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.success110Color
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.navigateToRoute
import com.pellavio.app.brilelor2.features.disbursement.ui.model.DisbursementSalesCredit
import com.pellavio.app.brilelor2.features.disbursement.ui.model.RepaymentFarmerListScreenArgs
import com.pellavio.app.brilelor2.features.disbursement.ui.model.SDScreenArgs
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.RepaymentSummaryEmiRow
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.SingleOnBoardingDetailItem
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ViewDetailComponent
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.CreditProgramSummaryUIState
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.RepaymentViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.CreditProgramSummaryViewModel
import kotlinx.coroutines.launch

/**
 * The credit programme dashboard: pending applications, single onboarding limits, credit given
 * through the lender, overdue farmers, EMI repayments and the security deposit. Each block opens
 * its own list screen of this graph; the lender block goes through onLenderDisbursementClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreditProgramSummaryScreen(
    navController: NavController,
    finish: () -> Unit,
    viewModel: CreditProgramSummaryViewModel,
    onLenderDisbursementClick: (DisbursementSalesCredit) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state recomposes the parts that read uiState.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // One state is shared by the Scaffold and HandleApiException, and it is kept across
    // recompositions.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // Starts hidden. It changes only through openSheet and closeSheet, each launched in
    // coroutineScope below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Bound to this composition, so a sheet move that is still running is cancelled when the
    // screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Needed because getSummaryQuestionAnswers takes a Context. That call runs again whenever the
    // sheet content recomposes, since its result is not remembered.
    val context = LocalContext.current

    // The security deposit questions and answers open in this sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            SecuritySettlementInfoBottomSheetScreen(
                qnaList = viewModel.getSummaryQuestionAnswers(context),
                dismiss = { coroutineScope.launch { closeSheet(sheetState) } },
            )
        },
    ) {
        // The whole Scaffold is the sheet layout's content, so the app bar also lies under the
        // sheet and its scrim when the sheet is shown.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                CustomAppBar(
                    title = stringResource(AppStringResources.brilelor_farmer_credit),
                    onBackPress = finish,
                    appBarColor = primary80Color,
                    titleStyle = textSemiBold().copy(
                        color = Color.White,
                        fontSize = appTextSizes().titleSize
                    ),
                    iconTint = Color.White,
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(neutral10Color)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Both the flag and the count come from the state. The route is the pending list's
                // screen name plus a literal segment, for example "<screen>/summary".
                if (uiState.showPendingApplicationCard) {
                    PendingApplicationsCard(uiState.pendingApplicationCount) {
                        navController.navigateToRoute("${PendingFarmersListScreen.screen}/summary")
                    }
                }

                // Nothing is drawn when the onboarding data is null or its flag is false or null,
                // since only == true passes.
                uiState.singleOnBoardingViewData?.let { onBoarding ->
                    if (onBoarding.isSingleFarmerOnboardingEnabled == true) {
                        // Each item takes weight 1f, so the two items split the row width evenly.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Null counts fall back to 0, so the item shows "0" instead of
                            // disappearing the way a SummaryRow does.
                            SingleOnBoardingDetailItem(
                                image = DrawableIds.ic_farmer,
                                description = stringResource(AppStringResources.financed_farmers),
                                value = (onBoarding.remainingFarmersCount ?: 0).toString(),
                                limitValue = (onBoarding.maxFarmersAllowed ?: 0).toString(),
                                modifier = Modifier.weight(1f)
                            )
                            // The limit is a Double printed with toString. A null pending limit
                            // shows "0.0" and 1500 shows "1500.0"; a null maximum becomes an empty
                            // string.
                            SingleOnBoardingDetailItem(
                                image = DrawableIds.ic_credit_limit,
                                description = stringResource(AppStringResources.available_credit_limit),
                                value = (onBoarding.pendingCreditLimit ?: 0.0).toString(),
                                limitValue = onBoarding.maxCreditAllowed.orEmpty(),
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }

                // Receives the whole state. The lender callback is passed on unchanged, so this
                // screen never navigates to the lender details itself.
                CreditCard(uiState, navController, onLenderDisbursementClick)

                SummaryCard(title = stringResource(AppStringResources.overdue_farmer_list)) {
                    // Either row vanishes on a null value, but the card title and the view-details
                    // link are always drawn.
                    SummaryRow(stringResource(AppStringResources.farmers), uiState.farmersRepaymentNotDone)
                    SummaryRow(
                        stringResource(AppStringResources.overdue_amount),
                        uiState.farmersRepaymentAmountRemaining,
                        error110Color
                    )
                    // Navigates by route alone, with no argument bundle.
                    ViewDetailComponent(modifier = Modifier.padding(top = 8.dp)) {
                        navController.navigateToRoute(OverdueFarmerListScreen.screen)
                    }
                }

                // The whole card is left out while repaymentViewData is null.
                uiState.repaymentViewData?.let { repayment ->
                    RepaymentCard(repayment) {
                        // The analytics event is sent before navigation, on every tap of view
                        // details.
                        viewModel.trackRepaymentDetailsClickEvent()
                        // The bundle is built from the same repayment object that the card
                        // displays.
                        navController.navigateToRoute(
                            RepaymentFarmerListScreen.screen,
                            RepaymentFarmerListScreenArgs.getBundle(repayment)
                        )
                    }
                }

                // Each amount link sends its analytics event, then navigates with a bundle of the
                // matching amount read at click time. orEmpty turns a null amount into an empty
                // string. The info link only opens the sheet.
                SecurityDepositCard(
                    uiState = uiState,
                    onInfoClick = { coroutineScope.launch { openSheet(sheetState) } },
                    onReceivedClick = {
                        viewModel.trackRefundDetailsClickEvent()
                        navController.navigateToRoute(
                            SecurityAmountReceivedScreen.screen,
                            SDScreenArgs.getBundle(uiState.securityAmountReceived.orEmpty())
                        )
                    },
                    onSettledClick = {
                        viewModel.trackKnockOffDetailsClickEvent()
                        navController.navigateToRoute(
                            SecurityAmountSettledScreen.screen,
                            SDScreenArgs.getBundle(uiState.securityAmountSettled.orEmpty())
                        )
                    },
                    onIncentiveClick = {
                        viewModel.trackIncentiveDetailsClickEvent()
                        navController.navigateToRoute(
                            IncentiveEarnedScreen.screen,
                            SDScreenArgs.getBundle(uiState.incentivesEarned.orEmpty())
                        )
                    },
                )
            }
            // Placed after the column inside the Scaffold body, so it is drawn over the content
            // while isLoading is true.
            ShowProgress(uiState.isLoading)
            // Retry runs viewModel.loadSummary again. The same scaffoldState that the Scaffold
            // uses is passed in.
            HandleApiException(viewModel.apiExceptionEvent, scaffoldState = scaffoldState, onRetry = viewModel::loadSummary)
        }
    }
}

/**
 * The count is turned into text before formatting; for example, 3 fills pending_s with "3". It is
 * shown in the error colour above an approve button whose label is the approveFarmersButtonContent
 * lambda.
 */
@Composable
private fun PendingApplicationsCard(count: Int, onApproveClick: () -> Unit) {
    SummaryCard(title = stringResource(AppStringResources.approve_farmers)) {
        Text(
            text = stringResource(AppStringResources.pending_s, count.toString()),
            style = textParagraphT1(error110Color)
        )
        VerticalSpacer(8.dp)
        // This button is the card's only action; navigating is left to onApproveClick.
        Button(
            onClick = onApproveClick,
            colors = ButtonDefaults.buttonColors(backgroundColor = primary100Color),
            content = ComposableSingletonsCreditProgramSummaryScreenKt.approveFarmersButtonContent,
        )
    }
}

/**
 * Live farmers, available credit, and the sales made on the lender's credit with what the lender
 * has paid and still owes; the lender rows open the lender disbursement details.
 */
@Composable
private fun CreditCard(
    uiState: CreditProgramSummaryUIState,
    navController: NavController,
    onLenderDisbursementClick: (DisbursementSalesCredit) -> Unit,
) {
    // Each row hides itself on a null value, so a card with no data still shows its title and both
    // links.
    SummaryCard(title = stringResource(AppStringResources.farmer_credit)) {
        SummaryRow(stringResource(AppStringResources.financed_farmers), uiState.creditProgramFarmers)
        // The live farmer link sits right under the financed farmers row; calls here run top to
        // bottom in on-screen order.
        ViewDetailComponent(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(AppStringResources.live_farmer_list)
        ) {
            navController.navigateToRoute(LiveFarmerListScreen.screen)
        }
        SummaryRow(stringResource(AppStringResources.total_available_credit_limit), uiState.totalAvailableCredit)
        SummaryRow(stringResource(AppStringResources.total_sales_on_credit), uiState.totalSalesOnCredit)
        // Money still owed by the lender is drawn in the error colour, and money already received
        // in the success colour.
        SummaryRow(
            stringResource(AppStringResources.pending_amount_from_lender),
            uiState.pendingAmountFromLender,
            error110Color
        )
        SummaryRow(
            stringResource(AppStringResources.received_amount_from_lender),
            uiState.receivedAmountFromLender,
            success110Color
        )
        SummaryRow(stringResource(AppStringResources.repaid_to_lender_till_now), uiState.totalRepaidAmount)
        SummaryRow(stringResource(AppStringResources.total_outstanding_amount), uiState.totalOutstandingAmount)
        ViewDetailComponent(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(AppStringResources.see_disbursement_details)
        ) {
            // Carries values read from the state of the last composition. It includes
            // securityAmountRemaining, which this card does not show, and leaves out the repaid
            // and outstanding amounts.
            onLenderDisbursementClick(
                DisbursementSalesCredit(
                    totalSalesCreditAmount = uiState.totalSalesOnCredit,
                    pendingAmount = uiState.pendingAmountFromLender,
                    receivedAmount = uiState.receivedAmountFromLender,
                    securityAmountRemaining = uiState.securityAmountRemaining
                )
            )
        }
    }
}

/**
 * The EMI demand and how much of it is paid, pending and overdue; the rows are only shown
 * expanded.
 */
@Composable
private fun RepaymentCard(repayment: RepaymentViewData, onViewDetails: () -> Unit) {
    // Starts collapsed. remember keeps the flag only while the card stays in the composition, so
    // the flag resets when repaymentViewData goes null and comes back, and when the composition is
    // recreated.
    val expandedState = remember { mutableStateOf(false) }
    SummaryCard(title = stringResource(AppStringResources.emi_repayment_summary)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date string is shown as it comes, without formatting.
            Text(text = repayment.date, style = textParagraphT1())
            ViewDetailComponent(
                text = stringResource(AppStringResources.view_repayment_details),
                onClick = onViewDetails
            )
        }
        // The total outstanding row is always shown; only the three rows below depend on
        // expandedState.
        RepaymentSummaryEmiRow(
            text = stringResource(AppStringResources.total_outstanding),
            amount = repayment.totalDemand,
            farmerCount = repayment.totalFarmerCount,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        if (expandedState.value) {
            RepaymentSummaryEmiRow(
                text = stringResource(AppStringResources.payments_received),
                amount = repayment.paidAmount,
                farmerCount = repayment.paidAmountCnt,
            )
            RepaymentSummaryEmiRow(
                text = stringResource(AppStringResources.pending),
                amount = repayment.pendingAmount,
                farmerCount = repayment.pendingAmountCnt,
            )
            RepaymentSummaryEmiRow(
                text = stringResource(AppStringResources.overdue),
                amount = repayment.overdueAmount,
                farmerCount = repayment.overdueFarmersCnt,
            )
        }
        // The label reads show_less while expanded and show_more while collapsed. The click
        // handler is whatever toggle returns for expandedState.
        ViewDetailComponent(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(
                if (expandedState.value) AppStringResources.show_less else AppStringResources.show_more
            ),
            onClick = toggle(expandedState)
        )
    }
}

/**
 * The security deposit still held, paid back, and settled against defaulting farmers, with the
 * incentives earned on it. The info row opens the questions and answers sheet.
 */
@Composable
private fun SecurityDepositCard(
    uiState: CreditProgramSummaryUIState,
    onInfoClick: () -> Unit,
    onReceivedClick: () -> Unit,
    onSettledClick: () -> Unit,
    onIncentiveClick: () -> Unit,
) {
    SummaryCard(title = stringResource(AppStringResources.security_deposit)) {
        SummaryRow(stringResource(AppStringResources.security_amount_remaining), uiState.securityAmountRemaining)
        // Only this link gets its own text. The three amount links below pass none and use
        // ViewDetailComponent's default.
        ViewDetailComponent(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(AppStringResources.how_we_settle_sd),
            onClick = onInfoClick
        )
        SummaryRow(stringResource(AppStringResources.security_amount_received), uiState.securityAmountReceived)
        // Each bare link sits under the row it belongs to and opens that amount's list.
        ViewDetailComponent(modifier = Modifier.padding(vertical = 8.dp), onClick = onReceivedClick)
        SummaryRow(
            stringResource(AppStringResources.security_amount_settled_against_default_farmers),
            uiState.securityAmountSettled
        )
        ViewDetailComponent(modifier = Modifier.padding(vertical = 8.dp), onClick = onSettledClick)
        SummaryRow(stringResource(AppStringResources.incentives_earned_against_sd), uiState.incentivesEarned)
        // The check is for emptiness rather than null, so an empty date string hides the line.
        if (uiState.lastCreditNoteCreationDate.isNotEmpty()) {
            Text(text = uiState.lastCreditNoteCreationDate, style = textParagraphT1())
        }
        ViewDetailComponent(modifier = Modifier.padding(top = 8.dp), onClick = onIncentiveClick)
    }
}

/**
 * The frame of every card on this screen: full width, no elevation, 12dp corners and 16dp padding,
 * with the title, an 8dp gap and then the content.
 */
@Composable
private fun SummaryCard(title: String, content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = textSubHeadingS3())
            VerticalSpacer(8.dp)
            // The content runs inside this Column, so its children stack vertically under the
            // title.
            content()
        }
    }
}

/**
 * A null value leaves the row out.
 */
@Composable
private fun SummaryRow(label: String, value: String?, color: Color = getTextBlack()) {
    // When value is null, nothing is drawn, not even the row's vertical padding.
    value?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and value take the same colour; for example, the overdue amount row paints
            // both in error110Color.
            Text(text = label, style = textParagraphT1(color))
            Text(text = it, style = textSubHeadingS1(color))
        }
    }
}
