/*
 * Both public functions build an explicit Intent for one activity, attach the same extras bundle
 * from farmerExtras and start it from the given context. Nothing is returned and no result is
 * awaited, so the caller learns nothing about the outcome here.
 */
package submission

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.document.DocumentState
import com.pellavio.app.brilelor2.belvira.presentation.ui.BankDetailsActivity
import com.pellavio.app.brilelor2.belvira.presentation.ui.IdentityProofActivity

/**
 * Starts the farmer's proof submission: the app's own identity-proof and bank-details forms,
 * opened for the given farmer. Those forms upload and submit by themselves, so the callbacks are
 * not called back.
 */
object ProofSubmitter {

    /**
     * Opens IdentityProofActivity; maskedId travels as the farmer_auth_id extra.
     */
    fun startIdentificationProof(
        context: Context,
        name: String,
        maskedMobileNumber: String,
        maskedId: String,
        farmerId: Long,
        language: String,
        documentState: DocumentState,
        submissionCallbacks: SubmissionCallbacks,
    ) {
        context.startActivity(
            Intent(context, IdentityProofActivity::class.java)
                .putExtras(farmerExtras(name, maskedMobileNumber, farmerId, maskedId))
        )
    }

    /**
     * Takes the same inputs and attaches the same extras as startIdentificationProof, but opens
     * BankDetailsActivity instead.
     */
    fun startBankDetailsProof(
        context: Context,
        name: String,
        maskedMobileNumber: String,
        maskedId: String,
        farmerId: Long,
        language: String,
        documentState: DocumentState,
        submissionCallbacks: SubmissionCallbacks,
    ) {
        context.startActivity(
            Intent(context, BankDetailsActivity::class.java)
                .putExtras(farmerExtras(name, maskedMobileNumber, farmerId, maskedId))
        )
    }

    /**
     * The keys are plain string literals. farmer_id is put as a Long, and farmer_auth_id carries
     * the masked id passed in.
     */
    private fun farmerExtras(name: String, number: String, farmerId: Long, farmerAuthId: String) =
        bundleOf(
            "name" to name,
            "number" to number,
            "farmer_id" to farmerId,
            "farmer_auth_id" to farmerAuthId,
        )
}
