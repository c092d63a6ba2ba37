/*
 * Each public method builds the bundle for one bank proof screen and hands it to the private
 * navigate, which looks the screen's route up in the current graph and navigates by that node's
 * id. Some bundle keys are view model constants and others are string literals, so a literal key
 * that is renamed on only one side stops reaching that screen. The entry screen is reached by
 * popping the back stack instead of navigating forward.
 */
package kycnavigator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsViewModel
import com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpViewModel
import com.brilelor.kyc.features.bank.model.BankInputFields
import com.brilelor.kyc.features.bank.model.BankRecords
import com.brilelor.kyc.features.bank.navigation.BankProofScreen
import com.brilelor.kyc.model.IdProofType

/**
 * Moves between the bank proof flow's screens, handing each screen its arguments in the bundle
 * its view model reads.
 */
object KycNavigator {

    /**
     * The bank input fields go under the view model's own key, and the farmer and document ids and
     * the name go under literal keys.
     */
    fun navigateToBankDetails(
        navController: NavController,
        bankInputFields: BankInputFields,
        farmerId: Long,
        documentId: Long,
        farmerName: String
    ) = navigate(
        navController,
        BankProofScreen.AddBankDetails,
        bundleOf(
            AddBankDetailsViewModel.BANK_INPUT_FIELDS to bankInputFields,
            "FARMER_ID" to farmerId,
            "DOCUMENT_ID" to documentId,
            "NAME" to farmerName
        )
    )

    /**
     * The verified details are the only argument.
     */
    fun navigateToBankSuccess(navController: NavController, details: BankVerifiedDetails) =
        navigate(navController, BankProofScreen.BankKycSuccess, bundleOf("BANK_VERIFIED_DETAILS" to details))

    /**
     * Opens the bank details OTP screen, not a records list; bankRecords may be null and is put
     * into the bundle as it is.
     */
    fun navigateToBankRecords(
        navController: NavController,
        bankRecords: BankRecords?,
        farmerId: Long,
        farmerAuthId: String,
        phoneNumber: String,
        farmerName: String,
        documentId: Long
    ) = navigate(
        navController,
        BankProofScreen.BankDetailsOtp,
        bundleOf(
            BankDetailsOtpViewModel.BANK_RECORDS to bankRecords,
            "FARMER_ID" to farmerId,
            "FARMER_AUTH_ID" to farmerAuthId,
            "NUMBER" to phoneNumber,
            "NAME" to farmerName,
            "DOCUMENT_ID" to documentId
        )
    )

    /** Back to the entry screen, which reloads the farmer's accounts. */
    fun navigateToKycEntry(navController: NavController) {
        // With inclusive set to false the entry screen stays on the stack and becomes the top one;
        // if its route is not on the back stack, nothing is popped.
        navController.popBackStack(BankProofScreen.FormattedSlab.route(), inclusive = false)
    }

    /** The photo capture of the proof type; the bank flow photographs the passbook. */
    fun navigateToIdProof(navController: NavController, idProofType: IdProofType) {
        // Every other proof type does nothing here.
        if (idProofType == IdProofType.Bank) {
            navigate(navController, BankProofScreen.CapturePassbookPhoto, Bundle())
        }
    }

    private fun navigate(navController: NavController, screen: BankProofScreen, args: Bundle) {
        // A screen whose route is not in the current graph is skipped rather than navigated to.
        val destination = navController.graph.findNode(screen.route()) ?: return
        // The route string is used only for the lookup; the bundle alone carries the arguments.
        navController.navigate(destination.id, args)
    }
}
