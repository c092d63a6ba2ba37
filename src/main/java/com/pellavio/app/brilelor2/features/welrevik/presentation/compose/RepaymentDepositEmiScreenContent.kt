/*
 * Builds the deposit-EMI screen body as one padded column that shows one of two views, depending
 * on the current payment state. When the state's screen type says a payment result is ready, it
 * hands off to the result screen and its relaunch action. Otherwise it offers two radio options,
 * the full EMI amount and a custom amount. Their callbacks wrap the view model and the shared
 * selected-option state, so a selection made in one option is seen by the other.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.Option
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel
import sales.report.AmountFormatter

@Composable
internal fun RepaymentDepositEmiScreenContent(
    paddingValues: PaddingValues,
    onBackPress: () -> Unit,
    launchPaymentScreen: (
        pgState: PGState,
        currentActivity: AppCompatActivity
    ) -> Unit,
    uiStateDelegate: State<PGState>,
    viewModel: DepositEmiViewModel,
    selectedOptionDelegate: MutableState<Option?>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(spacing().screenPadding),
        verticalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
    ) {
        // Only the exact value "payment_result" picks the result view; any other screen type,
        // including an unset one, falls through to the amount options.
        if (fetchUiState(uiStateDelegate).screenType == "payment_result") {
            ShowPaymentResultScreen(
                fetchUiState(uiStateDelegate),
                onBackPress,
                remember(launchPaymentScreen, uiStateDelegate) {
                    LaunchPayment(
                        launchPaymentScreen,
                        uiStateDelegate,
                    )
                },
            )
        } else {
            // The full-amount label comes from the state's EMI amount, run through the rupee
            // formatter, and is read fresh on every recomposition.
            RadioButtonText(
                AmountFormatter.formatRupeeAmount(
                    fetchUiState(uiStateDelegate).repaymentFarmerListViewData?.emiAmount
                        .toString(),
                ),
                Option.FULL_EMI_AMOUNT,
                fetchSelectedOption(selectedOptionDelegate),
                OnOptionSelected(
                    viewModel,
                    uiStateDelegate,
                    selectedOptionDelegate,
                ),
            )
            RadioButtonTextField(
                fetchUiState(uiStateDelegate),
                Option.CUSTOM_AMOUNT,
                fetchSelectedOption(selectedOptionDelegate),
                ChangeAmount(viewModel),
                ChangeDepositEmi(viewModel),
                remember {
                    // This remember has no keys, so the selector is built once and keeps the
                    // delegate from the first composition.
                    SelectOption(
                        selectedOptionDelegate,
                    )
                },
            )
        }
    }
}
