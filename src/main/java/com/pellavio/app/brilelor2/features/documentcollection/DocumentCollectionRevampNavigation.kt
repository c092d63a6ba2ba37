package com.pellavio.app.brilelor2.features.documentcollection

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.compose.utils.composable
import com.pellavio.app.brilelor2.compose.utils.longNavArgument
import com.pellavio.app.brilelor2.compose.utils.stringNavArgument
import com.pellavio.app.brilelor2.extensions.navigateToRouteOrDefault
import com.pellavio.app.brilelor2.features.documentcollection.DocumentCollectionRoute.AddBankDetailsRoute
import com.pellavio.app.brilelor2.features.documentcollection.DocumentCollectionRoute.AddIdProofRoute
import com.pellavio.app.brilelor2.features.documentcollection.DocumentCollectionRoute.OtpRoute
import com.pellavio.app.brilelor2.features.documentcollection.DocumentCollectionRoute.SkipOrAddBankDetailsRoute
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.BankDetailsViewModel
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.compose.AddBankDetailsScreen
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.model.BankDetailsUiState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose.AddIdProofScreen
import com.pellavio.app.brilelor2.features.documentcollection.otp.OtpViewModel
import com.pellavio.app.brilelor2.features.documentcollection.otp.otpScreen
import com.pellavio.app.brilelor2.features.documentcollection.skip.SkipOrAddBankDetailsScreen
import com.pellavio.app.brilelor2.features.documentcollection.utils.getResultLauncher
import com.pellavio.app.brilelor2.features.documentcollection.utils.launchGallery
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsValidationState
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DocumentCollectionRevampNavigation(
    name: String,
    number: String,
    farmerAuthId: String,
    farmerId: Long,
    openPayments: (FarmerProofRequest) -> Unit,
    finish: () -> Unit,
) {

    val context = LocalContext.current
    val navController = rememberNavController()

    // These defaults come from the caller, so the start destination has all four values without
    // anything navigating to it. They are attached only to AddIdProofRoute.
    val arguments = listOf(
        stringNavArgument("NAME", defaultValue = name),
        stringNavArgument("NUMBER", defaultValue = number),
        stringNavArgument("FARMER_AUTH_ID", defaultValue = farmerAuthId),
        longNavArgument("FARMER_ID", defaultValue = farmerId)
    )

    NavHost(
        navController = navController,
        startDestination = AddIdProofRoute.route
    ) {

        composable(route = AddIdProofRoute.route, arguments) {
            // hiltViewModel is scoped to this back stack entry, so the view model lives as long as
            // this destination stays on the stack.
            val idProofViewModel: IdProofViewModel = hiltViewModel()

            // Each destination registers its own launcher, so a picked image only updates the view
            // model of the screen that opened the gallery.
            val launcher = getResultLauncher(
                context = context,
                onSuccess = { imagePath ->
                    idProofViewModel.updatePreviewImage(imagePath)
                }
            )

            AddIdProofScreen(
                onBackPress = finish,
                idProofViewModel = idProofViewModel,
                navigateToSkipBankDetails = { id ->
                    navController.navigateToRouteOrDefault(
                        SkipOrAddBankDetailsRoute.route,
                        bundleOf("IDENTITY_PROOF_ID" to id)
                    )
                },
                openGalleryForResult = { launchGallery(context, launcher) }
            )
        }

        // Bundle.getLong gives 0L for a missing key, so identityProofId is null only when the
        // entry has no arguments bundle at all.
        composable(route = SkipOrAddBankDetailsRoute.route) { backStackEntry ->

            val identityProofId = backStackEntry.arguments?.getLong("IDENTITY_PROOF_ID")

            SkipOrAddBankDetailsScreen(
                navigateToAddBankDetailsScreen = {

                    navController.navigateToRouteOrDefault(
                        AddBankDetailsRoute.route,
                        bundleOf(
                            "NAME" to name,
                            "NUMBER" to number,
                            "FARMER_AUTH_ID" to farmerAuthId,
                            "FARMER_ID" to farmerId,
                            "IDENTITY_PROOF_ID" to identityProofId,
                        )
                    )
                },
                onSkipBankDetails = remember(openPayments, identityProofId) {
                    {
                        openPayments(FarmerProofRequest(identityProofId = identityProofId))
                    }
                },
                finish = { navController.popBackStack() }
            )
        }

        composable(route = AddBankDetailsRoute.route) { backStackEntry ->

            val identityProofId = backStackEntry.arguments?.getLong("IDENTITY_PROOF_ID")

            val bankDetailsViewModel: BankDetailsViewModel = hiltViewModel()

            val launcher = getResultLauncher(
                context = context,
                onSuccess = { imagePath -> bankDetailsViewModel.updatePreviewImage(imagePath) }
            )

            AddBankDetailsScreen(
                bankDetailsViewModel = bankDetailsViewModel,
                onAddBankStatementImage = {
                    launchGallery(context, launcher)
                },
                onVerified = { _ ->
                    navigateToOtpWithBankDetails(
                        navController = navController,
                        farmerAuthId = farmerAuthId,
                        farmerId = farmerId,
                        farmerNumber = number,
                        name = name,
                        identityProofId = identityProofId,
                        validationState = bankDetailsViewModel.uiState.value.bankDetailsValidationState,
                        uiState = bankDetailsViewModel.uiState.value
                    )
                },
                onSkipBankDetails = {
                    openPayments(
                        FarmerProofRequest(
                            identityProofId = identityProofId,
                            bankAccountDetailsId = bankDetailsViewModel.uiState.value.bankIdentityProofId
                        )
                    )
                },
                onBackPress = { navController.popBackStack() }
            )
        }

        composable(route = OtpRoute.route) { backStackEntry ->

            val identityProofId = backStackEntry.arguments?.getLong("IDENTITY_PROOF_ID")
            val viewModel: OtpViewModel = hiltViewModel()

            // The OTP screen reports the bank account id as text. toLongOrNull turns "123" into
            // 123 and anything non-numeric into null, so the request is sent without a bank id
            // instead of throwing.
            otpScreen(
                viewModel,
                onOtpConfirmed = remember(openPayments, identityProofId) {
                    { bankAccountDetailsId: String ->
                        openPayments(
                            FarmerProofRequest(
                                identityProofId = identityProofId,
                                bankAccountDetailsId = bankAccountDetailsId.toLongOrNull()
                            )
                        )
                    }
                }
            )
        }
    }
}

/**
 * Builds the OTP destination arguments from the verified bank details and navigates there. The
 * opening-balance option is always off on this path.
 */
private fun navigateToOtpWithBankDetails(
    navController: NavController,
    farmerAuthId: String,
    farmerId: Long,
    farmerNumber: String,
    name: String,
    identityProofId: Long?,
    validationState: BankDetailsValidationState,
    uiState: BankDetailsUiState
) {
    val destination = OtpRoute.createArguments(
        farmerAuthId,
        farmerId,
        "bank_account",
        farmerNumber,
        name,
        identityProofId,
        BankDetailsViewData(
            accountNumber = validationState.accountNumber,
            ifscCode = validationState.ifscCode,
            bankName = validationState.bankAccountHolderName,
            previewImagePath = uiState.previewImagePath,
            documentCollectionId = uiState.bankIdentityProofId.toString(),
            isOpeningBalanceEnabled = false,
            bankBranchDetails = uiState.bankBranchDetails
        )
    )

    navController.navigateToRouteOrDefault(
        OtpRoute.route,
        destination
    )
}
