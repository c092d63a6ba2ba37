package app.firebase

import android.content.Context

/**
 * Remote-config values and screen logging that every user session offers; UserSessionContract
 * adds the session fields.
 */
interface FirebaseUtils {
    val isValidateOutstandingAbsBooking: Boolean
    val schemeConfig: String
    val callNumber: String

    // Whether an accepted order's margin can be settled to the dealer's bank account.
    val isBankSettlementEnabled: Boolean

    // Milliseconds to wait after a payment before the order is accepted, so the backend can sync it.
    val paymentSyncDelay: Long

    fun logScreenView(context: Context, screenName: String)
}
