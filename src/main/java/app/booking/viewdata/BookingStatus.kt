/*
 * Sealed booking states that a `when` can cover exhaustively: idle, awaiting payment before an
 * expiry, payment expired, or in progress.
 */
package app.booking.viewdata

sealed interface BookingStatus {
    object BookingIdle : BookingStatus
    /**
     * Carries both formatted and raw forms of the amount and quantity.
     */
    data class WaitingForPayment(
        val bookingId: String,
        val paymentExpiry: Long,
        val bookingAmountFormatted: String,
        val bookingAmount: String,
        val bookedQtyFormatted: String,
        val bookedQty: String
    ) : BookingStatus

    data class BookingPaymentExpired(
        val bookingAmount: String,
        val bookedQty: String
    ) : BookingStatus

    data class BookingInProgress(
        val bookingAmount: String,
        val createdTime: String,
    ) : BookingStatus
}
