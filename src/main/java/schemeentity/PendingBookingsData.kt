package schemeentity

/**
 * The booking order created for a scheme; its id is what the booking amount is paid against.
 */
data class PendingBookingsData(
    val id: String
)
