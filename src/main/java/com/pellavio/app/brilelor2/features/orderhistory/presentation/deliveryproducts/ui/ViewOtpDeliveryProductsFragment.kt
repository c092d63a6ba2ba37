/*
 * Hosts the delivery products screen as Compose content inside a fragment. Callers build the
 * fragment through newInstance with a bundle, and the fragment passes its own ViewProductsVM to
 * DeliveryProductDetails. That composable reports events back through two callbacks, which the
 * fragment turns into activity-level actions. resetToolbar sets the action bar title after calling
 * the base implementation.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ViewProductsVM
import com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui.components.DeliveryProductDetails
import com.pellavio.app.brilelor2.utilities.AppUtils

class ViewOtpDeliveryProductsFragment : DeliveryProductsFragmentBase() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * it survives configuration changes.
     */
    private val viewModel: ViewProductsVM by viewModels()

    companion object {
        // The bundle is set as arguments instead of being passed to a constructor, because the
        // system recreates fragments through the no-argument constructor and restores their
        // arguments.
        fun newInstance(bundle: Bundle): ViewOtpDeliveryProductsFragment {
            val fragment = ViewOtpDeliveryProductsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView built on the fragment's context takes the place of an inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // An expired session shows the sign-in-again dialog; the driver's number opens
                    // the dialer.
                    DeliveryProductDetails(
                        viewModel = viewModel,
                        onSessionExpired = {
                            AppUtils.handleSessionExpired(requireActivity())
                        },
                        onCallDriver = { number ->
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                        }
                    )
                }
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // This runs after super so that this title replaces any title set there; if getActionBar
        // returns null, no title is set.
        getActionBar()?.title = getString(AppStringResources.view_products)
    }

    private fun showToast(message: String) {
        AppUtils.showToast(requireActivity(), message)
    }
}
