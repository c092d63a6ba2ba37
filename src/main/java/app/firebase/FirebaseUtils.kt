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

    fun logScreenView(context: Context, screenName: String)
}
