/*
 * Hosts the pickup-OTP success screen in a fragment by putting its Compose UI inside a
 * ComposeView. The action bar is hidden each time the fragment resumes. The screen's OK button
 * pops the navigation back stack to the online orders destination.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme

class OrderPickupOtpVerificationSuccessFragment : OrderPickupOtpSuccessFragmentHiltBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition is disposed when the view lifecycle is destroyed, not the fragment's, so
        // it does not outlive the view when the fragment is on the back stack.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                AppTheme {
                    OrderPickupOtpVerificationSuccessScreen(
                        onButtonClick = ::onClickOkay,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call means nothing happens when no action bar is returned; this runs on every
        // resume, and nothing here shows it again.
        with(getActionBar()) {
            this?.hide()
        }
    }

    /**
     * With inclusive false, every destination above the online orders fragment is popped and that
     * fragment stays on top; if it is not on the back stack, nothing is popped.
     */
    private fun onClickOkay() {
        findNavController().popBackStack(
            destinationId = ResourceIds.onlineOrdersFragment,
            inclusive = false,
        )
    }
}
