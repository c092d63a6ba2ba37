/*
 * Carries a DisbursementSalesCredit between screens in a Bundle under a private key, so the sender
 * and the reader must both use this class.
 */
package com.pellavio.app.brilelor2.features.disbursement.ui.model

import android.os.Bundle
import androidx.core.os.bundleOf

class LenderDisbursementScreenArgs(bundle: Bundle) {

    companion object {
        private const val KEY_LENDER_DISBURSEMENT = "KEY_LENDER_DISBURSEMENT"

        fun getBundle(disbursementSalesCredit: DisbursementSalesCredit) = bundleOf(
            KEY_LENDER_DISBURSEMENT to disbursementSalesCredit
        )
    }

    /**
     * Null when the bundle has no value under the key.
     */
    val args = bundle.getParcelable<DisbursementSalesCredit>(KEY_LENDER_DISBURSEMENT)
}
