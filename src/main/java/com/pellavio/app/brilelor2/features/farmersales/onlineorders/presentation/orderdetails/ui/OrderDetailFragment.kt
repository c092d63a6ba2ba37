package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.OrderDetailViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components.OrderDetailsScreen
import com.pellavio.app.brilelor2.utilities.AppUtils

/**
 * One online order in detail (the "order_id" argument of the order-detail action): its status
 * timeline, address, payment and products, with share and cancel.
 */
class OrderDetailFragment : BaseOrderDetailFragment() {

    private val viewModel: OrderDetailViewModel by viewModels()

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(AppStringResources.order_details)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    OrderDetailsScreen(
                        viewModel = viewModel,
                        onShareClick = ::shareOrder,
                        onSessionExpired = { AppUtils.showSessionExpiryDialog(requireActivity()) }
                    )
                }
            }
        }
    }

    // The order text goes to whichever app the dealer picks.
    private fun shareOrder(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }
}
