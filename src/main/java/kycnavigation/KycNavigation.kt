package kycnavigation

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.features.idproof.model.SubmitIdProofDetails
import com.brilelor.kyc.features.idproof.navigation.KycIdProofDestination
import com.brilelor.kyc.model.IdProofType

// Moves between the ID-proof KYC flow's screens, handing each screen its arguments in the bundle
// its view model reads.

fun NavController.navigateBack() {
    popBackStack()
}

/** Leaves the KYC flow, closing the activity that hosts it. */
fun NavController.exitKyc() {
    (context as? Activity)?.finish()
}

fun NavController.navigateToCaptureIdProof(idProofType: IdProofType?, farmerId: Long) =
    navigateTo(KycIdProofDestination.CaptureIdProof, bundleOf("ID_PROOF_TYPE" to idProofType, "FARMER_ID" to farmerId))

/** The details read from the photo taken (ocrDetails is the photo's path) for the farmer to check. */
fun NavController.navigateWithOcrDetails(
    ocrDetails: String,
    farmerId: Long,
    selectedDocumentAmount: Long,
    idProofType: IdProofType?
) = navigateTo(
    KycIdProofDestination.AddKycDetails,
    bundleOf(
        "PHOTO_PATH" to ocrDetails,
        "FARMER_ID" to farmerId,
        "DOCUMENT_ID" to selectedDocumentAmount,
        "ID_PROOF_TYPE" to idProofType
    )
)

/** amount is the identity proof's id. */
fun NavController.navigateToKycVerification(
    ocrDetails: OcrDetails?,
    farmerId: Long,
    idProofType: IdProofType?,
    amount: Long,
    isIdProofUpdated: Boolean,
    submitIdProofDetails: SubmitIdProofDetails?
) = navigateTo(
    KycIdProofDestination.KycVerification,
    bundleOf(
        "OCR_DETAILS" to ocrDetails,
        "FARMER_ID" to farmerId,
        "ID_PROOF_TYPE" to idProofType,
        "IDENTITY_PROOF_ID" to amount,
        "IS_ID_PROOF_UPDATED" to isIdProofUpdated,
        "SUBMIT_ID_PROOF_DETAILS" to submitIdProofDetails
    )
)

/** The farmer's OTP step, sent to the farmer's number. */
fun NavController.navigateToFarmerDetails(
    farmerId: Long,
    farmerName: String,
    farmerNumber: String,
    selectedDocumentAmount: Long,
    farmerAuthId: String
) = navigateTo(
    KycIdProofDestination.IdProofOtp,
    bundleOf(
        "FARMER_ID" to farmerId,
        "NAME" to farmerName,
        "NUMBER" to farmerNumber,
        "DOCUMENT_ID" to selectedDocumentAmount,
        "FARMER_AUTH_ID" to farmerAuthId
    )
)

private fun NavController.navigateTo(destination: KycIdProofDestination, args: Bundle) {
    val node = graph.findNode(destination.route()) ?: return
    navigate(node.id, args)
}
