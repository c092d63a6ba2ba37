/*
 * Handles the choice of a repayment option. It sets the view model's deposit amount to the pending
 * amount from the current farmer data, then records the option in the shared selection state.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.utils.Option
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DepositEmiState
import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel

class OptionSelectionHandler(
    private val viewModel: DepositEmiViewModel,
    private val uiState: State<DepositEmiState>,
    private val selectedOption: MutableState<Option?>
) {
    fun onOptionSelected(option: Option) {
        val listViewData = uiState.value.repaymentFarmerListViewData
        // The amount is the same whichever option is passed. When there is no list data, null goes
        // through doubleOrZero.
        viewModel.setDepositAmount(listViewData?.pendingAmount.doubleOrZero())
        selectedOption.value = option
    }
}
