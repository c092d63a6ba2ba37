/*
 * Sends the user to the KYC OTP screen, carrying every detail gathered so far as one argument
 * bundle. Callers pass the current document, bank and farmer data. The screen reads them back by
 * these string keys, so the keys must stay in step on both sides.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData
import app.kyc.screen.KycStatusRoute

/**
 * The nullable parameters go into the bundle as null entries rather than being left out. Some keys
 * do not match their parameter names: farmedAuthId is stored under "farmer_auth_id" and
 * documentNumber under "document_id".
 */
fun navigateToDocumentProof(
    documentProofData: DocumentProofTypeViewData?,
    bankDetailsData: BankDetailsViewData?,
    bankDocumentType: String?,
    documentType: String,
    navController: NavController,
    name: String,
    number: String,
    farmerId: Long,
    farmedAuthId: String,
    flowType: String?,
    documentNumber: String?,
    verificationStatus: String?,
) {
    // Which route is used if the OTP route cannot be reached depends on navigateToRouteOrDefault,
    // not on this function.
    navController.navigateToRouteOrDefault(
        route = KycStatusRoute.BelviRaOtpScreen.screen,
        arguments = bundleOf(
            "document_data" to documentProofData,
            "bank_details_data" to bankDetailsData,
            "bank_document_type" to bankDocumentType,
            "document_type" to documentType,
            "name" to name,
            "number" to number,
            "farmer_id" to farmerId,
            "farmer_auth_id" to farmedAuthId,
            "flowtype" to flowType,
            "document_id" to documentNumber,
            "verification_status" to verificationStatus
        )
    )
}
