/*
 * Shows payment details in a Compose screen hosted by this fragment, reading them from the
 * navigation arguments. The call button opens the phone dialer with the customer care number, and
 * the toolbar is reset to a payment-details title and colour.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import com.pellavio.app.brilelor2.features.farmersales.view.composables.PaymentDetailsScreen

class PaymentDetailsFragment : HiltPaymentDetailsFragment() {

    /**
     * The parent reset runs first, so the title, visibility and colour set below come after
     * whatever it sets.
     */
    override fun resetToolbar() {
        super.resetToolbar()

        getActionBar()?.run {
            title = getString(AppStringResources.payment_details)
        }
        setActivityToolbarVisible(false)
        setActionBarColor(ColorResIds.ledgerTransactionBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // This is null when the fragment has no arguments; nothing is then drawn inside the
            // theme.
            val details = arguments?.let { PaymentDetailsFragmentArgs.fromBundle(it).paymentDetails }
            setContent {
                AppTheme {
                    details?.let {
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // rather than placing the call.
                        PaymentDetailsScreen(
                            paymentDetails = it,
                            onCallClick = {
                                val callIntent = Intent(Intent.ACTION_DIAL)
                                val uri = Uri.parse("tel:${it.customerCareNumber}")
                                callIntent.data = uri
                                startActivity(callIntent)
                            }
                        )
                    }
                }
            }
        }
}
