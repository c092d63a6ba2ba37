/*
 * Shows a farmer's credit summary in a dialog styled with RoundedBottomSheetDialogTheme, drawn
 * with Compose inside a ComposeView. The view model's uiState flow is collected in
 * showLoansContent, and its loan list decides through showDetails which labelled rows appear.
 * onViewCreated asks the view model to load data after onCreateView has set up the content, so the
 * sheet first draws whatever state the flow already holds and then recomposes when new state
 * arrives. Every branch of showDetails emits seven rows, padding with blank ones, so the sheet
 * keeps its row count across empty and loaded states. Money rows add up one field over all loans
 * and format the total with AppUtils.formatAmount.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerLoan
import com.pellavio.app.brilelor2.features.farmersales.model.TransactionCreditDetailsState
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.TransactionCreditDetailsViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow

@AndroidEntryPoint
class TransactionCreditDetailsFragment : Hilt_TransactionCreditDetailsFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the loaded state survives configuration changes
     * but is dropped when the fragment is finally removed.
     */
    private val viewModel: TransactionCreditDetailsViewModel by viewModels()

    // User Functions
    @Composable
    private fun showLoansContent(farmerLoansState: StateFlow<TransactionCreditDetailsState>) {
        // Reading uiState.value below subscribes this composable, so changes to either the
        // progress flag or the loan list trigger recomposition.
        val uiState = farmerLoansState.collectAsState()
        Box(modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(), contentAlignment = Alignment.Center
        ) {
            // The indicator shares the Box with the Column, so while loading it is drawn centered
            // over the rows rather than replacing them.
            ShowProgress(
                showProgress = uiState.value.isProgress,
                modifier = Modifier.fillMaxWidth()
            )
            val farmerLoans = uiState.value.farmerLoans

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Call order sets the vertical layout: close icon, then heading, then the rows.
                dismissButton()
                heading()
                showDetails(uiState.value, farmerLoans)
            }
        }
    }

    @Composable
    private fun showDetails(uiState: TransactionCreditDetailsState, farmerLoans: List<FarmerLoan>) {
        // The branch is picked from the first loan's status only; for example, loans with statuses
        // [YET_TO_BE_DISBURSED, PAID] take this first branch. An empty list skips all three checks
        // and ends in showEmptyInfo.
        if (uiState.farmerLoans.isNotEmpty() && farmerLoans.getOrNull(0)?.loanStatus == "YET_TO_BE_DISBURSED") {
            showInfoForYetToBeDisbursedStatus(farmerLoans, uiState)
        } else if (uiState.farmerLoans.isNotEmpty() && (farmerLoans.getOrNull(0)?.loanStatus in arrayOf(
                "REJECTED",
                "CANCELLED"
            ))) {
            showInfoForRejectedOrCancelledStatus(farmerLoans, uiState)
        } else if (uiState.farmerLoans.isNotEmpty()) {
            showAllInfo(uiState, farmerLoans)
        } else { showEmptyInfo() }
    }

    @Composable
    private fun showEmptyInfo() {
        // Seven blank rows match the seven rows of showAllInfo, so the empty sheet keeps the same
        // height.
        for (i in 1..7) {
            emptyCreditInfo()
        }
    }

    @Composable
    private fun showInfoForYetToBeDisbursedStatus(
        farmerLoans: List<FarmerLoan>,
        uiState: TransactionCreditDetailsState
    ) {
        loanAmount(farmerLoans, uiState)
        creditStatus(farmerLoans, uiState)
        // Two real rows plus five blanks give the same total of seven rows.
        for (i in 1..5) {
            emptyCreditInfo()
        }
    }

    @Composable
    private fun showInfoForRejectedOrCancelledStatus(
        farmerLoans: List<FarmerLoan>,
        uiState: TransactionCreditDetailsState
    ) {
        remainingLoanAmount(farmerLoans)
        loanAmount(farmerLoans, uiState)
        creditStatus(farmerLoans, uiState)
        interestAmount(farmerLoans)
        penaltyAmount(farmerLoans)
        processingFee(farmerLoans)
        // Six real rows plus this blank make seven; this branch has no disbursal date row.
        emptyCreditInfo()
    }

    @Composable
    private fun showAllInfo(
        uiState: TransactionCreditDetailsState,
        farmerLoans: List<FarmerLoan>
    ) {
        // Seven rows in all; the date comes from the state itself rather than from any loan.
        disbursementDate(uiState)
        remainingLoanAmount(farmerLoans)
        loanAmount(farmerLoans, uiState)
        creditStatus(farmerLoans, uiState)
        interestAmount(farmerLoans)
        penaltyAmount(farmerLoans)
        processingFee(farmerLoans)
    }

    @Composable
    private fun remainingLoanAmount(farmerLoans: List<FarmerLoan>) {
        // A null remainingAmount counts as 0.0, so loans with 250.0 and null show a total of
        // 250.0. The row is always visible.
        creditInfo(stringResource(AppStringResources.credit_outstanding),
            AppUtils.formatAmount(
                requireContext(),
                farmerLoans.sumOf { it.remainingAmount ?: 0.0 }),
            true
        )
    }

    @Composable
    private fun loanAmount(
        farmerLoans: List<FarmerLoan>,
        uiState: TransactionCreditDetailsState
    ) {
        // loanAmount is added without a null default, and the row's visibility follows whether the
        // state's loan list is non-empty.
        creditInfo(stringResource(AppStringResources.credit_utilised),
            AppUtils.formatAmount(
                requireContext(),
                farmerLoans.sumOf { it.loanAmount }), uiState.farmerLoans.isNotEmpty()
        )
    }

    @Composable
    private fun creditStatus(
        farmerLoans: List<FarmerLoan>,
        uiState: TransactionCreditDetailsState
    ) {
        // Maps the first loan's status to a label: PARTIALLY_PAID shows as active, both overdue
        // codes share one label, and PAID shows as closed. An unknown or missing status yields an
        // empty value while the label still shows.
        creditInfo(stringResource(AppStringResources.status),
            when (farmerLoans.getOrNull(0)?.loanStatus) {
                "YET_TO_BE_DISBURSED" -> {
                    stringResource(AppStringResources.yet_to_be_disbursed)
                }

                "DISBURSED" -> {
                    stringResource(AppStringResources.disbursed)
                }

                "PARTIALLY_PAID" -> {
                    stringResource(AppStringResources.active)
                }

                "OVERDUE", "OVERDUE_AND_PARTIALLY_PAID" -> {
                    stringResource(AppStringResources.overdue)
                }

                "CANCELLED" -> {
                    stringResource(AppStringResources.cancelled)
                }

                "PAID" -> {
                    stringResource(AppStringResources.closed)
                }

                "REJECTED" -> {
                    stringResource(AppStringResources.rejected)
                }

                else -> ""
            },
            uiState.farmerLoans.isNotEmpty()
        )
    }

    @Composable
    private fun interestAmount(farmerLoans: List<FarmerLoan>) {
        // Same summing rule as the outstanding row: a null interestAmount adds 0.0.
        creditInfo(stringResource(AppStringResources.interest_amount),
            AppUtils.formatAmount(
                requireContext(),
                farmerLoans.sumOf { it.interestAmount ?: 0.0 }), true
        )
    }

    @Composable
    private fun penaltyAmount(farmerLoans: List<FarmerLoan>) {
        // A null penaltyAmount adds 0.0, so a list with no penalties shows a formatted zero rather
        // than a blank.
        creditInfo(stringResource(AppStringResources.late_fee_amount_os),
            AppUtils.formatAmount(
                requireContext(),
                farmerLoans.sumOf { it.penaltyAmount ?: 0.0 }),
            true
        )
    }

    @Composable
    private fun processingFee(farmerLoans: List<FarmerLoan>) {
        // A null processingFee adds 0.0 to the total.
        creditInfo(stringResource(AppStringResources.processing_fee_os),
            AppUtils.formatAmount(
                requireContext(),
                farmerLoans.sumOf { it.processingFee ?: 0.0 }),
            true
        )
    }

    @Composable
    private fun disbursementDate(uiState: TransactionCreditDetailsState) {
        // The date string from the state is shown as-is, with no formatting here.
        creditInfo(stringResource(AppStringResources.credit_disbursal_date),
            uiState.loanDisbursalDate, true
        )
    }

    @Composable
    private fun creditInfo(key: String, value: String, isVisible: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = if (isVisible) key else "",
                color = AppColors.lightGrey,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
            )
            Text(
                text = if (isVisible) value else "",
                color = AppColors.lightGrey,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
            )
        }
    }

    @Composable
    private fun emptyCreditInfo() {
        // A row with no text that only reserves vertical space.
        creditInfo("", "", false)
    }

    @Composable
    private fun heading() {
        Text(
            stringResource(AppStringResources.lender_credit_details),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.primaryTextColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    private fun dismissButton() {
        Image(
            painter = painterResource(DrawableIds.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .clickable {
                    // Closes the dialog; there is no other close action inside the content.
                    dismiss()
                },
            colorFilter = ColorFilter.tint(AppColors.lightGrey)
        )
    }

    // Default Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is a ComposeView built from the fragment's context rather than an inflated
        // layout.
        return ComposeView(requireContext()).apply {
            setContent {
                showLoansContent(viewModel.uiState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only once the view exists, and it runs again each time the view is
        // recreated.
        viewModel.loadTransactionCreditDetails()
    }
}
