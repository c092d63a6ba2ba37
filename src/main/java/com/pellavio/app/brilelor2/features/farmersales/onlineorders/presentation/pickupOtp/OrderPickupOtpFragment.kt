/*
 * Hosts the Compose pickup-OTP screen in a fragment and passes the verified order on to the next
 * screen. onCreateView builds a ComposeView that renders PickupOtpScreen with the fragment's view
 * model, and its session-expired callback leaves through AppUtils.goBack. onViewCreated then
 * starts observing updatedOrderData. Each non-null order is put in a Bundle, published as a
 * fragment result on the parent fragment manager, and then the fragment navigates to the success
 * destination.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp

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
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.ui.PickupOtpScreen
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import compose.stability.StabilityMarker
import javax.inject.Inject

@AndroidEntryPoint
class OrderPickupOtpFragment : OrderPickupOtpFragmentHiltBase() {

    @Inject
    lateinit var dialogHelper: StabilityMarker

    /**
     * viewModels() scopes one instance to this fragment, so the Compose screen and the observer in
     * observeOrderData work on the same state.
     */
    private val viewModel: PickupOtpViewModel by viewModels()

    private fun navigateWithOrder(orderViewData: OnlineOrderViewData) {
        val resultData = Bundle()
        resultData.putParcelable("orderDataPAS", orderViewData)
        // The result is set before navigate, so a listener on parentFragmentManager for
        // "orderDataPAS" receives the order. The same string is both the request key and the key
        // inside the Bundle.
        parentFragmentManager.setFragmentResult("orderDataPAS", resultData)
        findNavController().navigate(
            OrderPickupOtpFragmentDirections.toOtpVerificationSuccess()
        )
    }

    private fun observeOrderData() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle rather than the
        // fragment's, and null emissions are skipped without navigating.
        viewModel.updatedOrderData.observe(viewLifecycleOwner) { orderViewData ->
            if (orderViewData != null) {
                navigateWithOrder(orderViewData)
            }
        }
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // This runs after super.resetToolbar(), so this title is the last one this method applies.
        getActionBar()?.title = getString(AppStringResources.otp_verification)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, which matches the
            // observer's scope in onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    PickupOtpScreen(
                        viewModel = viewModel,
                        onSessionExpired = { AppUtils.goBack(requireActivity()) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOrderData()
    }
}
