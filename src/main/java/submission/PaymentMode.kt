package submission

/**
 * A payment mode the proof submission flow may offer.
 */
data class PaymentMode(val name: String)
