package state

/**
 * The mandate request the user is asked to approve, with the time left as two-digit parts.
 */
data class PaymentRequestState(
    val upiId: String,
    val sentDate: String,
    val hours: String,
    val minutes: String,
    val seconds: String
)
