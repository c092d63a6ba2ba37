package widgetlisteners

import app.ui.contract.ItemCallback

/**
 * Taps on the home pending-payments widget.
 */
interface PendingPaymentsListener : ItemCallback {
    fun onPendingPaymentsClicked()

    fun onPendingPaymentsSeeAllClicked()
}
