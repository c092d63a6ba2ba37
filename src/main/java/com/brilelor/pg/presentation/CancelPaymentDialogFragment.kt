/*
 * Shows a Compose dialog asking the user to confirm cancelling the payment. Each of its three
 * buttons logs its label through ipgAnalytics and dismisses the dialog. Only Yes first tells the
 * activity and every fragment in the parent manager to close.
 */
package com.brilelor.pg.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.payment.resources.StyleIds
import com.brilelor.pg.analytics.IPGAnalytics
import com.brilelor.pg.presentation.components.cancelPaymentDialogContent

internal class CancelPaymentDialogFragment : CancelPaymentBaseFragment() {

    /**
     * Must be set before onCreate runs, which logs the popup view through it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var ipgAnalytics: IPGAnalytics

    /**
     * Labels sent to analytics as the selected option.
     */
    companion object {
        const val YES_CANCEL = "Yes Cancel"
        const val DONT_CANCEL = "Don't Cancel"
        const val CROSS_BUTTON = "Cross Button"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                cancelPaymentDialogContent(
                    onClickCrossButton = { selectOption(CROSS_BUTTON) },
                    onClickYesCancel = {
                        // Tell the hosting activity and every sibling fragment that payment was cancelled
                        (activity as? PaymentGatewayActions)?.onCloseRequested()
                        parentFragmentManager.fragments.forEach {
                            (it as? PaymentGatewayActions)?.onCloseRequested()
                        }
                        selectOption(YES_CANCEL)
                    },
                    onClickNoCancel = { selectOption(DONT_CANCEL) },
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(STYLE_NORMAL, StyleIds.Dialog_PGNoTitle)
        ipgAnalytics.onPaymentCancelWarningPopupViewed()
    }

    private fun selectOption(option: String) {
        ipgAnalytics.onPaymentWarningPopupOptionSelected(option)
        dismiss()
    }
}
