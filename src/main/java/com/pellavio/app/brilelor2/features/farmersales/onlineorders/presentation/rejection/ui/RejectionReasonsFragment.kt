/*
 * Hosts a Compose rejection-reason screen inside a fragment and shares one fragment-scoped view
 * model with that screen. Once the view exists, each non-null value of the view model's updated
 * order data is forwarded to the parent fragment manager as a fragment result. The public
 * onPriceUpdated writes into the same view model state, marking an order as PRICE_MISMATCH and
 * recording its new price.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.components.RejectionReasonListScreen
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.update

class RejectionReasonsFragment : RejectionReasonsFragmentHiltBase() {

    private val viewModel: RejectionReasonViewModel by viewModels()

    private fun observeUpdatedOrderData() {
        viewModel.updatedOrderViewData.observe(viewLifecycleOwner) { updatedData ->
            updatedData?.let {
                val bundle = Bundle()
                bundle.putParcelable("orderDataDD", it)
                // The string "orderDataDD" serves as both the result request key and the bundle
                // key, so a listener on the parent manager must use that same key to receive the
                // order.
                parentFragmentManager.setFragmentResult("orderDataDD", bundle)
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.select_issue_only))
    }

    fun onPriceUpdated(orderId: Long, newPrice: Double) {
        AppUtils.showToast(getString(AppStringResources.price_updated_success))
        // MutableStateFlow.update may rerun this lambda if the state changes concurrently, so the
        // lambda must give the same result when repeated.
        viewModel.viewModelState.update { currentState ->
            val newSelectionMap = HashMap<Long, String>().apply {
                putAll(currentState.userSelectionMap)
                put(orderId, "PRICE_MISMATCH")
            }
            // The prices map of the current state is updated in place
            val newPricesMap = currentState.updatedPricesMap.apply {
                put(orderId, newPrice)
            }
            currentState.copy(
                userSelectionMap = newSelectionMap, updatedPricesMap = newPricesMap
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle frees the composition when the fragment's view
            // is destroyed, even if the fragment itself remains.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    RejectionReasonListScreen(
                        viewModel = viewModel,
                        onSessionExpired = { AppUtils.showSessionExpiryDialog(requireActivity()) },
                        navController = findNavController()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once the view has
        // been created.
        observeUpdatedOrderData()
    }

    companion object
}
