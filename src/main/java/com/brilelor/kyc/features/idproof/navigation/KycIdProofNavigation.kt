/*
 * Runs the ID-proof KYC flow as a Compose navigation graph in which every screen shares one
 * FarmerKycViewModel, so values set on one screen reach the navigation calls of later screens. The
 * flow starts at the KYC entry screen, goes to ID-proof type selection and then to photo capture.
 * The captured OCR result is passed on to the details screen. That screen stores the entered
 * details in the view model, then either goes straight to verification or detours to farmer
 * details, depending on the uploader's document state.
 */
package com.brilelor.kyc.features.idproof.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilelor.kyc.feature.captureimage.CaptureIdProofPhoto
import com.brilelor.kyc.feature.ckycverification.KycVerificationScreen
import com.brilelor.kyc.feature.idprooftypeselection.IdProofTypeSelectionScreen
import com.brilelor.kyc.feature.updatekyc.AddKycDetailsScreen
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.features.composables.kycsuccess.KycEntryScreen
import com.brilelor.kyc.features.idproof.composable.otp.IdProofOtpScreen
import com.brilelor.kyc.utils.ui.navBaseComposable
import app.document.DocumentState
import upload.KycDocumentUploader
import kycnavigation.exitKyc
import kycnavigation.navigateBack
import kycnavigation.navigateToCaptureIdProof
import kycnavigation.navigateToFarmerDetails
import kycnavigation.navigateToKycVerification
import kycnavigation.navigateWithOcrDetails

/**
 * When no controller is passed, one is remembered across recompositions; a caller can supply its
 * own to drive or observe the same graph.
 */
@Composable
fun KycIdProofNavigation(
    finish: () -> Unit,
    farmerKycViewModel: FarmerKycViewModel,
    navController: NavHostController = rememberNavController(),
) {
    // The back stack begins at the entry screen, and leaving the flow from there goes through
    // finish rather than a pop.
    NavHost(
        navController = navController,
        startDestination = KycIdProofDestination.KycEntry.route()
    ) {
        navBaseComposable(KycIdProofDestination.KycEntry.route()) {
            // A farmer whose ID proof is still to be given goes on to pick its type.
            KycEntryScreen(
                finish = finish,
                viewModel = farmerKycViewModel,
                completeKyc = {
                    navController.navigate(KycIdProofDestination.IdProofTypeSelection.route())
                }
            )
        }
        navBaseComposable(KycIdProofDestination.IdProofTypeSelection.route()) {
            // The trailing lambda reads idProofType and farmerId from the view model when it runs,
            // so it sends whatever type the view model holds at that moment.
            IdProofTypeSelectionScreen(
                finish = finish,
                farmerKycViewModel = farmerKycViewModel
            ) {
                navController.navigateToCaptureIdProof(
                    idProofType = farmerKycViewModel.idProofType,
                    farmerId = farmerKycViewModel.farmerId
                )
            }
        }
        navBaseComposable(KycIdProofDestination.CaptureIdProof.route()) {
            // Back pops one entry, returning to type selection; a completed capture carries its
            // OCR details forward together with the view model's current values.
            CaptureIdProofPhoto(
                onBackClicked = { navController.popBackStack() }
            ) { ocrDetails ->
                navController.navigateWithOcrDetails(
                    ocrDetails = ocrDetails,
                    farmerId = farmerKycViewModel.farmerId,
                    selectedDocumentAmount = farmerKycViewModel.selectedDocumentAmount,
                    idProofType = farmerKycViewModel.idProofType
                )
            }
        }
        // Edit and exit do the same thing here: each pops one entry back to the capture screen.
        navBaseComposable(KycIdProofDestination.AddKycDetails.route()) {
            AddKycDetailsScreen(
                onEditIdProof = { navController.popBackStack() },
                onExitClicked = { navController.popBackStack() }
            ) { idProofDetails, details ->
                farmerKycViewModel.ocrDetails = details
                // Both values are stored before branching, because the verification call below and
                // the OTP screen read them back from the view model rather than from this lambda.
                farmerKycViewModel.submitIdProofDetails = idProofDetails
                // The branch depends on global uploader state, not on this screen's input: with no
                // document pending, verification follows directly with isIdProofUpdated false;
                // otherwise farmer details come first.
                if (KycDocumentUploader.documentState() == DocumentState.Empty) {
                    navController.navigateToKycVerification(
                        ocrDetails = farmerKycViewModel.ocrDetails,
                        farmerId = farmerKycViewModel.farmerId,
                        idProofType = farmerKycViewModel.idProofType,
                        amount = farmerKycViewModel.viewModelAmountValue,
                        isIdProofUpdated = false,
                        submitIdProofDetails = farmerKycViewModel.submitIdProofDetails
                    )
                } else {
                    navController.navigateToFarmerDetails(
                        farmerId = farmerKycViewModel.farmerId,
                        farmerName = farmerKycViewModel.farmerName,
                        farmerNumber = farmerKycViewModel.farmerNumber,
                        selectedDocumentAmount = farmerKycViewModel.selectedDocumentAmount,
                        farmerAuthId = farmerKycViewModel.farmerAuthId
                    )
                }
            }
        }
        navBaseComposable(KycIdProofDestination.IdProofOtp.route()) {
            // Uses the same verification arguments as the Empty branch above, relying on
            // ocrDetails and submitIdProofDetails already stored in the view model.
            IdProofOtpScreen(
                onOtpSubmitted = {
                    navController.navigateToKycVerification(
                        ocrDetails = farmerKycViewModel.ocrDetails,
                        farmerId = farmerKycViewModel.farmerId,
                        idProofType = farmerKycViewModel.idProofType,
                        amount = farmerKycViewModel.viewModelAmountValue,
                        isIdProofUpdated = false,
                        submitIdProofDetails = farmerKycViewModel.submitIdProofDetails
                    )
                }
            )
        }
        navBaseComposable(KycIdProofDestination.KycVerification.route()) {
            // A retry stores the newly chosen type in the view model before going back, so screens
            // that read idProofType later get the new choice; success leaves the flow through
            // exitKyc.
            KycVerificationScreen(
                false,
                retryCKyc = { idProofType ->
                    farmerKycViewModel.idProofType = idProofType
                    navController.navigateBack()
                },
                cKycSuccess = {
                    navController.exitKyc()
                }
            )
        }
    }
}
