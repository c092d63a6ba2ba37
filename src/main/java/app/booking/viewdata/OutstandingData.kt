/*
 * Holds an outstanding amount as an exact BigDecimal next to its already formatted display text.
 */
package app.booking.viewdata

import java.math.BigDecimal

data class OutstandingData(
    val amount: BigDecimal,
    val amountFormatted: String
)
