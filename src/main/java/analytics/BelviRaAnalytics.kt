package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Events of the farmer insurance KYC (BelviRa) screens, logged to Firebase Analytics by name.
 */
class BelviRaAnalytics {

    private fun log(event: String) {
        // The default Firebase app holds the application context, so no Application class is needed.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(event, null)
    }

    fun trackScreenViewed() = log("belvira_kyc_screen_viewed")

    fun trackIdProofSubmitted() = log("belvira_id_proof_submitted")

    fun trackBankAccountAdded() = log("belvira_bank_account_added")
}
