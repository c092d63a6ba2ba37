/*
 * Lists the navigation destinations of the document collection flow as singletons that each carry
 * a fixed route string. Only the OTP destination also builds a Bundle of arguments for its screen.
 */
package com.pellavio.app.brilelor2.features.documentcollection

import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData

sealed class DocumentCollectionRoute(val route: String) {

    object AddIdProofRoute: DocumentCollectionRoute("add_id_proof_screen") {

    }

    object AddBankDetailsRoute: DocumentCollectionRoute("add_bank_details_screen") {

    }

    object OtpRoute: DocumentCollectionRoute("otp_screen") {
        /**
         * Each value goes into the Bundle under a fixed string key, and a null identityProofId is
         * stored as a null entry. bundleOf throws for any value type it cannot hold, so
         * BankDetailsViewData must be Parcelable or Serializable.
         */
        fun createArguments(
            farmerAuthId: String,
            farmerId: Long,
            documentType: String,
            farmerNumber: String,
            farmerName: String,
            identityProofId: Long?,
            bankDetails: BankDetailsViewData
        ) = bundleOf(
            "FARMER_ID" to farmerId,
            "FARMER_AUTH_ID" to farmerAuthId,
            "NUMBER" to farmerNumber,
            "DOC_TYPE" to documentType,
            "NAME" to farmerName,
            "IDENTITY_PROOF_ID" to identityProofId,
            "BANK_DETAILS" to bankDetails
        )
    }

    object SkipOrAddBankDetailsRoute: DocumentCollectionRoute("skip_or_add_bank_details") {

    }

}
