package widgetlisteners

/**
 * Taps on the home pending-payments widget.
 */
interface PendingPaymentsListener {
    fun onPendingPaymentsClicked()

    fun onPendingPaymentsSeeAllClicked()
}
