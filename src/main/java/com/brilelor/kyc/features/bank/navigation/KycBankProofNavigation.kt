/*
 * Runs the bank-proof KYC flow as a NavHost whose start route is the entry screen. From there the
 * flow moves to a bank details form or a success screen, and the form can open a photo capture
 * screen. The capture screen hands the photo path back by writing it into the previous back stack
 * entry's saved state handle. The form's entry observes that key, compresses the file and passes
 * it to its view model. The shared farmerKycViewModel supplies the farmer id, name and document
 * amount used by the KycNavigator calls in this flow.
 */
package com.brilelor.kyc.features.bank.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilelor.androidbase.helper.NullChecks
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.feature.bankkyc.BankKycSuccessScreen
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.feature.captureimage.CaptureIdProofPhoto
import com.brilelor.kyc.feature.captureimage.ImageUtils
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsScreen
import com.brilelor.kyc.features.bank.addbankdetails.AddBankDetailsViewModel
import com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpScreen
import com.brilelor.kyc.features.bank.addbankdetails.BankKycPennyDropScreen
import com.brilelor.kyc.features.composables.kycsuccess.KycEntryScreen
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.utils.ui.navBaseComposable
import kycnavigator.KycNavigator

@Composable
fun KycBankProofNavigation(
    finish: () -> Unit,
    farmerKycViewModel: FarmerKycViewModel,
    context: Context = LocalContext.current,
    navController: NavHostController = rememberNavController(),
) {

    // The entry screen is the first destination, so the success, OTP and penny drop screens end by
    // returning to it or by calling finish.
    val startScreen = BankProofScreen.FormattedSlab
    NavHost(navController, startScreen.route()) {
        navBaseComposable(BankProofScreen.FormattedSlab.route()) {
            KycEntryScreen(
                finish,
                farmerKycViewModel,
                onBankDetailsClick = { v, verificationStatus ->
                    when (verificationStatus) {
                        // The Pending and Rejected branches do the same thing: each opens the form
                        // prefilled from v through buildBankInputFields(v), so the user can
                        // resubmit.
                        VerificationStatus.Pending -> {
                            KycNavigator.navigateToBankDetails(
                                navController,
                                farmerKycViewModel.buildBankInputFields(v),
                                farmerKycViewModel.farmerId,
                                farmerKycViewModel.selectedDocumentAmount,
                                farmerKycViewModel.farmerName
                            )
                        }

                        VerificationStatus.Rejected -> {
                            KycNavigator.navigateToBankDetails(
                                navController,
                                farmerKycViewModel.buildBankInputFields(v),
                                farmerKycViewModel.farmerId,
                                farmerKycViewModel.selectedDocumentAmount,
                                farmerKycViewModel.farmerName
                            )
                        }

                        else -> {
                            // Any other status is treated as verified and shows the success
                            // screen, built from the same v.
                            KycNavigator.navigateToBankSuccess(
                                navController, farmerKycViewModel.buildBankVerifiedDetails(v)
                            )
                        }
                    }

                },
                onAddBankDetails = {
                    KycNavigator.navigateToBankDetails(
                        navController,
                        farmerKycViewModel.buildBankInputFields(),
                        farmerKycViewModel.farmerId,
                        farmerKycViewModel.selectedDocumentAmount,
                        farmerKycViewModel.farmerName
                    )
                })
        }
        // getParcelable gives null when the argument is absent, and that null is passed on to the
        // success screen unchanged.
        navBaseComposable(BankProofScreen.BankKycSuccess.route()) { entry ->
            val bankVerifiedDetails =
                entry.arguments?.getParcelable<BankVerifiedDetails>("BANK_VERIFIED_DETAILS")
            BankKycSuccessScreen(finish, bankVerifiedDetails)
        }
        navBaseComposable(BankProofScreen.AddBankDetails.route()) { entry ->
            val viewModel: AddBankDetailsViewModel = hiltViewModel()
            // Photo path handed back by the capture screen through the saved state handle
            DisposableEffect(entry) {
                // The key must match the one set by the capture screen below, or the form never
                // receives the photo.
                val passbookPhoto = entry.savedStateHandle.getLiveData<String>("PASSBOOK_PHOTO")
                // Only non-null paths are compressed. The compressed file, not the raw capture,
                // goes to the view model.
                val observer = Observer<String> { f ->
                    if (NullChecks.isNotNull(f)) {
                        val compressToFile = ImageUtils.compressToFile(context, f)
                        viewModel.onPhotoSelected(compressToFile)
                    }
                }
                // The observer is not tied to a lifecycle owner, so onDispose removes it when this
                // entry leaves composition. Keying the effect on entry re-registers the observer
                // for a new entry.
                passbookPhoto.observeForever(observer)
                onDispose { passbookPhoto.removeObserver(observer) }
            }
            AddBankDetailsScreen(viewModel, { id ->
                if (NullChecks.isNotNull(id)) {
                    navController.navigateUp()
                } else {
                    finish()
                }
            }, navigateToOtp = {
                KycNavigator.navigateToBankRecords(
                    navController,
                    it,
                    farmerKycViewModel.farmerId,
                    farmerKycViewModel.farmerAuthId,
                    farmerKycViewModel.farmerNumber,
                    farmerKycViewModel.farmerName,
                    farmerKycViewModel.selectedDocumentAmount
                )
            }, navigateToBankSuccess = {
                KycNavigator.navigateToKycEntry(navController)
            }, openCamera = {
                KycNavigator.navigateToIdProof(navController, IdProofType.Bank)
            })
        }


        // When the OTP step completes, the user is sent back to the entry screen.
        navBaseComposable(BankProofScreen.BankDetailsOtp.route()) {
            BankDetailsOtpScreen {
                KycNavigator.navigateToKycEntry(navController)
            }
        }
        navBaseComposable(BankProofScreen.CapturePassbookPhoto.route()) {
            // Backing out of capture just navigates up, and nothing is written to the saved state.
            CaptureIdProofPhoto({
                navController.navigateUp()
            }, onPhotoCaptured = {
                val previousBackStackEntry = navController.previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.set("PASSBOOK_PHOTO", it)
                navController.popBackStack()
            })
        }

        navBaseComposable(BankProofScreen.BankKycPennyDrop.route()) {
            // Penny drop only exits the flow, through finish.
            BankKycPennyDropScreen(finish)
        }

    }
}
