package communication

import android.app.Activity
import android.content.Context

/**
 * What the pending-payments screens need from the host app: its settings and its screens.
 */
interface ExternalCommunication {

    fun getLanguage(): String

    fun openAppUtils(activity: Activity)

    fun openOrderHistoryDetails(
        context: Context,
        orderRequestNumber: String,
        outstandingAmount: String?,
        source: String?
    )

    fun openGarviDor(context: Context, schemeId: String)

    fun openEmptyGarviDor(context: Context)

    fun getSourceCode(): String

    fun showOrderHistory(context: Context)

    fun getOutstandingAmount(): Float

    /**
     * Tells the user the session has expired and sends them to log in again.
     */
    fun navigateToSessionExpired(activity: Activity)
}
