package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.pellavio.app.brilelor2.Brilelor2

/**
 * Events of the farmer insurance KYC (BelviRa) screens, logged to Firebase Analytics by name.
 */
class BelviRaAnalytics {

    private fun log(event: String) {
        FirebaseAnalytics.getInstance(Brilelor2.instance).logEvent(event, null)
    }

    fun trackScreenViewed() = log("belvira_kyc_screen_viewed")

    fun trackIdProofSubmitted() = log("belvira_id_proof_submitted")

    fun trackBankAccountAdded() = log("belvira_bank_account_added")
}
