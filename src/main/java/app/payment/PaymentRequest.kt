/*
 * Lists the kinds of payment that can be requested, each with its own identifier and rupee amount.
 */
package app.payment

import java.math.BigDecimal

sealed class PaymentRequest {
    /**
     * Amount is a String here, unlike the Double and BigDecimal amounts of the other cases.
     */
    data class Booking(val bookingOrderId: String, val bookingAmountInRupees: String) :
        PaymentRequest()

    data class Repayment(
        val farmerId: String,
        val amountInRupees: Double
    ) : PaymentRequest()

    data class SecurityDeposit(
        val ticketId: String,
        val amountInRupees: Double
    ) : PaymentRequest()

    /**
     * Only case without an identifier.
     */
    data class OutStanding(
        val amountInRupees: BigDecimal
    ) : PaymentRequest()
}
