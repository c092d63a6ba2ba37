/*
 * Hosts the lender OTP Compose screen in a fragment and routes its outcomes to navigation. The OTP
 * view model and the sale transaction view model are both scoped to the activity, so their state
 * outlives this fragment. When the screen reports an order placed, the fragment records the
 * completed sale and then opens payment with the "order_placed" argument. Once the view exists, it
 * collects the farmer-detail signal and navigates using ids from the sale view model. Destroying
 * the view resets the OTP state.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brilelor.androidbase.helper.navigateFragment
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.view.composables.LenderOtpScreen
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.LenderOtpViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LenderOtpFragment : HiltLenderOtpFragment() {
    /**
     * Activity-scoped, so the same instance is shared with other fragments and is kept when this
     * view is destroyed.
     */
    val viewModel by activityViewModels<LenderOtpViewModel>()
    private val saleViewModel by activityViewModels<SaleTransactionViewModel>()

    override fun resetToolbar() {
        super.resetToolbar()
        // Runs after the base reset, so the action bar stays hidden on this screen; a missing
        // action bar is simply skipped.
        getActionBar()?.hide()
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The order-placed callback tracks the completed sale before navigating away.
                    LenderOtpScreen(
                        viewModel,
                        onOrderPlaced = {
                            viewModel.trackSaleCompleted()
                            sendOrderPlacedResult()
                        }
                    )
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the OTP state is cleared here to keep it from
        // carrying into the next visit.
        viewModel.resetOtpState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOpenFarmerDetailPageState()
    }

    private fun collectOpenFarmerDetailPageState() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openFarmerDetailPage.collectLatest {
                // Each emission reads the farmer id and auth id from the sale view model at that
                // moment.
                findNavController().navigateWithDirectionsIfExists(
                    LenderOtpFragmentDirections
                        .actionLenderOtpFragmentToFarmerDetail(
                            saleViewModel.getFarmerId(),
                            authId = saleViewModel.getFarmerAuthId(),
                        )
                )
            }
        }

    /**
     * Passes "order_placed" to the payment destination.
     */
    fun sendOrderPlacedResult() =
        navigateFragment(
            LenderOtpFragmentDirections.actionLenderOtpFragmentToPayment("order_placed")
        )
}
