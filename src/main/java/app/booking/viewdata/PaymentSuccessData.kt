/*
 * Discount text paired with a flag that tells whether a dialog should be shown.
 */
package app.booking.viewdata

data class PaymentSuccessData(
    val discount: String,
    val showDialog: Boolean
)
