/*
 * Two kinds of payment list rows, told apart by their concrete class.
 */
package app.payment.viewdata

interface PaymentListItem
{
    // Advance booking row, identified by a scheme id, with a preformatted booking amount.
    data class AdvanceBookingViewData(
        val name: String,
        val schemeId: String,
        val creationDate: String,
        val bookingAmountFormatted: String
    ) : PaymentListItem

    // Order request row, identified by an order id, with a preformatted order value.
    data class OrderRequestViewData(
        val name: String,
        val orderId: String,
        val creationDate: String,
        val orderValueFormatted: String
    ) : PaymentListItem
}
