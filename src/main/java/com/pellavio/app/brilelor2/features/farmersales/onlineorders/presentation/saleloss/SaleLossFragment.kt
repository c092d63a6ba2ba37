/*
 * Shows the sale-loss view as a Compose screen inside a fragment. It hides the action bar and
 * builds an OnlineOrdersViewModel set to doorstep orders in sale-loss mode. It then stacks an app
 * bar showing the loss amount above the shared online-orders list. Tapping an order goes to its
 * detail through SaleLossFragmentDirections, and the back action pops the navigation stack. The
 * view model is looked up inside setContent, so the fragment must already be attached to a
 * NavController when composition runs.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.utils.createCustomViewModelFactory
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.OnlineOrdersScreen
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss.components.SaleLossScreenAppBar
import com.pellavio.app.brilelor2.utilities.AppUtils

class SaleLossFragment : SaleLossFragmentBase() {

    /**
     * Runs the base reset first and then hides the action bar, so the Compose app bar is the only
     * header. A null action bar is skipped.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to the view leaving the
            // window, so the composition lives exactly as long as the fragment's view.
            setViewCompositionStrategy ( ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner) )
            setContent {
                // Shares the view model with the back stack entry when there is one
                val viewModelStoreOwner = findNavController().currentBackStackEntry ?: this@SaleLossFragment
                // These arguments only take effect when this call creates the view model. If the
                // store already holds one for the same key, that instance is reused and the bundle
                // is ignored.
                val factory = createCustomViewModelFactory(
                    viewModelStoreOwner,
                    bundleOf(
                        "Online Order Type" to "DOORSTEP",
                        "is_sale_loss_screen" to true
                    )
                )
                // The fixed key means a later composition, or any caller that uses the same owner
                // and key, gets this same instance back.
                val onlineOrdersViewModel: OnlineOrdersViewModel = viewModel(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = "0",
                    factory = factory
                )
                AppTheme {
                    // Collecting here makes the column recompose whenever uiState emits, which
                    // keeps the loss amount current.
                    val uiState by onlineOrdersViewModel.uiState.collectAsState()
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Passes the title, a back action that pops the back stack, and the loss
                        // amount. A null amount is shown as an empty string.
                        SaleLossScreenAppBar(
                            context.getString(AppStringResources.extra_sale_jo_aap_kar_sakte_the),
                            { findNavController().popBackStack() },
                            uiState.businessLossAmount.orEmpty()
                        )
                        // Only order clicks and the activity action are wired up. Every other
                        // callback, passed by position, is a no-op, so those events do nothing on
                        // this screen.
                        OnlineOrdersScreen(
                            viewModel = onlineOrdersViewModel,
                            { orderViewData: OnlineOrderViewData -> navigateToOrderDetail(orderViewData) },
                            {},
                            {
                                AppUtils.handleActivityAction(requireActivity())
                            },
                            {},
                            { _: Boolean -> },
                            { _: String?, _: Boolean -> },
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds directions that carry only the order's id and hands them to the
     * navigateWithDirectionsIfExists extension.
     */
    private fun navigateToOrderDetail(orderViewData: OnlineOrderViewData) {
        val directions = SaleLossFragmentDirections.actionToOrderDetail(orderId = orderViewData.id)
        findNavController().navigateWithDirectionsIfExists(directions)
    }
}
