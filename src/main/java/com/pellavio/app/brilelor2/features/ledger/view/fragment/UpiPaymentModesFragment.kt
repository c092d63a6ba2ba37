/*
 * Hosts the UPI payment-mode screen as Compose content inside a fragment. newInstance saves the
 * amount to app preferences and places the amount and VPA in the arguments. Back presses are
 * caught to show a cancel-payment dialog. When the gateway calls onCloseRequested, that
 * interception is turned off and back is dispatched again. Payment success or failure from the
 * Compose view loads the matching callback fragment into the activity's fragment container.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.payment.resources.DrawableIds
import com.brilelor.pg.presentation.CancelPaymentDialogFragment
import com.brilelor.pg.presentation.PaymentGatewayActions
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.enums.Payment
import com.pellavio.app.brilelor2.features.ledger.view.compose.UpiPaymentModesView
import com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils

class UpiPaymentModesFragment : HiltUpiPaymentModesFragment(), PaymentGatewayActions {

    // Back press asks the user to confirm cancelling the payment
    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCancelDialog()
            }
        }
    }

    companion object {
        /**
         * Writes the amount to preferences under "TransactionAmount" as soon as the instance is
         * built, before it is attached. The amount and VPA also go into the arguments bundle.
         */
        fun newInstance(amount: Float, vpaAddress: String) = UpiPaymentModesFragment().apply {
            AppPreference.putValue("TransactionAmount", amount)
            arguments = bundleOf(
                "amount" to amount,
                "vpaAddress" to vpaAddress
            )
        }
    }

    private fun showCancelDialog() {
        // Shown through the parent fragment manager, so the dialog is managed alongside this
        // fragment rather than as its child.
        CancelPaymentDialogFragment().show(parentFragmentManager, "CancelPaymentDialogFragment")
    }

    override fun resetToolbar() {
        super.resetToolbar()
        // findViewById can return null if the activity has no such toolbar. The safe call then
        // skips setting the close icon.
        requireActivity().findViewById<Toolbar>(ResourceIds.toolBar).let {
            it?.navigationIcon = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_close_pg)
        }
        setActionBarColor(ColorResIds.white)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by super is ignored. The screen's content is only the ComposeView
        // built below.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // On success, the activity result is set to RESULT_OK before the success
                    // callback fragment is loaded. On failure, only the error fragment is loaded,
                    // and the result is left unchanged.
                    UpiPaymentModesView(
                        onPaymentSuccess = {
                            requireActivity().setResult(Activity.RESULT_OK)
                            AppUtils.loadFragment(requireActivity(), PaymentRZPCallbackFragment.create(Payment.SUCCESS), ResourceIds.frag_container, null)
                        },
                        onPaymentFailed = {
                            AppUtils.loadFragment(requireActivity(), PaymentRZPCallbackFragment.create(Payment.ERROR, true), ResourceIds.frag_container, null)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback stops intercepting back presses
        // once this fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onCloseRequested() {
        // Disabling first is required. Otherwise onBackPressed would reach this same callback and
        // reopen the cancel dialog instead of carrying out normal back navigation.
        backPressCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
