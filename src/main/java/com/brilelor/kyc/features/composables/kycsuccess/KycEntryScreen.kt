/*
 * Renders the KYC entry screen from the view model's uiState, with an app bar, a body picked by
 * the KycUiState variant and, for bank documents, a bottom button for adding bank details. A
 * lifecycle observer calls getInitialData on each resume. Two view model flows, kycPending and
 * bankVerificationPending, drive completeKyc and onAddBankDetails through the collector classes
 * whenever they emit true.
 */
package com.brilelor.kyc.features.composables.kycsuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.common.composable.VerificationStatusLabel
import com.brilelor.kyc.feature.bankkyc.BankKycScreen
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.model.IdProofType
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimensions
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.brilelor.kyc.utils.ui.showError
import com.brilelor.kyc.utils.ui.showProgress
import kycstate.KycUiState

@Composable
fun KycEntryScreen(
    finish: () -> Unit,
    viewModel: FarmerKycViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBankDetailsClick: (bankDetailsId: Long?, verificationStatus: VerificationStatus) -> Unit = { _, _ -> },
    onAddBankDetails: () -> Unit = {},
    completeKyc: () -> Unit = {},
) {
    // Intercepts system back so it runs the same finish callback as the app bar's back arrow
    // instead of the default back dispatch.
    BackHandler {
        finish()
    }
    // Reading uiState.value inside the slots below subscribes each slot to the state, so every new
    // emission recomposes the bars and body that read it.
    val uiState = viewModel.uiState.collectAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (viewModel.isBankDocumentType()) {
                // In bank document mode the status label goes into the app bar content only when
                // verificationStatus is non-null, and run passes that status itself as this.
                PrimaryAppBar(
                    title = stringResource(id = KycStringIds.kyc_bank_account_details),
                    onBackPress = finish,
                    content = {
                        uiState.value.verificationStatus?.run { VerificationStatusLabel(this) }
                    }
                )
            } else {
                PrimaryAppBar(
                    title = stringResource(id = KycStringIds.kyc_kyc_details),
                    onBackPress = finish,
                )
            }
        },
        bottomBar = {
            if (viewModel.isBankDocumentType() && uiState.value.kycState !is KycUiState.Loading) {
                // An Error state falls through to an empty list here, so it shows the add label; a
                // Success with, say, two entries shows the add-another label instead.
                val bankDetailsList =
                    (uiState.value.kycState as? KycUiState.Success)?.bankDetails.orEmpty()
                // Modifier order matters here. The outer primary100 background fills the full
                // width and the spacing padding leaves a margin around the rounded border. Clip
                // comes before clickable so the ripple stays inside the rounded shape, and
                // buttonPadding is inner padding on the white face.
                Text(
                    modifier = Modifier
                        .background(AppColors.primary100)
                        .fillMaxWidth()
                        .padding(dimensions.spacing)
                        .border(
                            dimensions.borderWidth,
                            AppColors.buttonBorderColor,
                            RoundedCornerShape(dimensions.cornerRadius)
                        )
                        .clip(RoundedCornerShape(dimensions.cornerRadius))
                        .clickable {
                            // The bankVerificationPending flow below fires this same
                            // onAddBankDetails callback, so both paths lead to one handler.
                            onAddBankDetails()
                        }
                        .background(Color.White)
                        .padding(dimensions.buttonPadding),
                    text = if (bankDetailsList.isEmpty())
                        stringResource(id = KycStringIds.kyc_add_bank_details)
                    else
                        stringResource(id = KycStringIds.kyc_add_another_bank_details),
                    style = TextStyles.textButtonB1(AppColors.buttonText()),
                    textAlign = TextAlign.Center,
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            // Binding kycState to a local lets each branch smart-cast to its subtype, and any
            // variant not listed renders nothing. A bank entry with a null verificationStatus is
            // reported to onBankDetailsClick as Pending.
            when (val kycState = uiState.value.kycState) {
                KycUiState.Loading -> showProgress()
                is KycUiState.Error -> showError()
                is KycUiState.Success -> BankKycScreen(
                    Modifier,
                    bankDetails = kycState.bankDetails.orEmpty(),
                    onItemClick = { onBankDetailsClick(it.id, it.verificationStatus ?: VerificationStatus.Pending) },
                )

                is KycUiState.Verified -> VerifiedIdProofDetailsScreen(kycState)
                else -> Unit
            }
        }
    }
    // Reload the KYC data every time the screen resumes
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleResumeObserver(viewModel)
        // If the owner is already resumed, the lifecycle replays events up to ON_RESUME to the new
        // observer, so getInitialData also runs right away on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returned as the effect result so the observer is removed when the screen leaves
        // composition. It is also removed when lifecycleOwner changes, which restarts this effect
        // with a fresh observer, so observers never pile up.
        LifecycleResumeDisposable(lifecycleOwner, observer)
    }
    // Keyed on Unit, this collection starts once and lives while the screen is composed. It keeps
    // the completeKyc lambda from the first composition even if a later recomposition passes
    // another one.
    LaunchedEffect(Unit) {
        viewModel.kycPending.collect(CompleteKycFlowCollector(completeKyc))
    }
    // This needs its own effect because collect suspends for as long as the flow runs, so a second
    // collect placed after the first in one coroutine would not start while the first flow is
    // still active.
    LaunchedEffect(Unit) {
        viewModel.bankVerificationPending.collect(AddBankDetailsFlowCollector(onAddBankDetails))
    }
}

/**
 * Shows the verified ID proof as label and value pairs, with each row present only when its field
 * is non-null.
 */
@Composable
private fun VerifiedIdProofDetailsScreen(verifiedIdProof: KycUiState.Verified?) {
    Column(
        modifier = Modifier.padding(horizontal = dimensions.screenPadding),
    ) {
        // The only caller passes a smart-cast Verified state, so this is non-null there; with null
        // the column would stay empty.
        if (verifiedIdProof != null) {
            VerticalSpacer(height = dimensions.spacing)
            // Only the DOCUMENT_SUBMITTED and APPROVED status strings show a checked label, and
            // any other status shows none while the surrounding spacers still render.
            when (verifiedIdProof.status) {
                "DOCUMENT_SUBMITTED" -> FarmerVerificationStatusLabel(
                    stringResource(KycStringIds.kyc_farmer_id_proof_submitted)
                )

                "APPROVED" -> FarmerVerificationStatusLabel(
                    stringResource(KycStringIds.kyc_farmer_id_proof_verified)
                )
            }
            VerticalSpacer(height = dimensions.labelSpacing)

            verifiedIdProof.holderName?.let {
                Text(
                    text = stringResource(id = KycStringIds.kyc_verified_farmer_name),
                    style = TextStyles.textParagraphT2(AppColors.labelText),
                )
                Text(
                    text = it,
                    style = TextStyles.textParagraphT1(AppColors.valueText),
                )
                VerticalSpacer(height = dimensions.spacing)
            }
            // The card type label appears for any non-null type, but a value line follows it only
            // for Aadhaar or Pan.
            verifiedIdProof.type?.let { type ->
                Text(
                    text = stringResource(id = KycStringIds.kyc_card_type),
                    style = TextStyles.textParagraphT2(AppColors.labelText),
                )
                when (type) {
                    IdProofType.Aadhaar -> Text(
                        text = stringResource(id = KycStringIds.kyc_verified_aadhaar_card),
                        style = TextStyles.textParagraphT1(AppColors.valueText),
                    )

                    IdProofType.Pan -> Text(
                        text = stringResource(id = KycStringIds.kyc_pan_card),
                        style = TextStyles.textParagraphT1(AppColors.valueText),
                    )

                    else -> Unit
                }
                VerticalSpacer(height = dimensions.spacing)
            }
            verifiedIdProof.cardNumber?.let {
                Text(
                    text = stringResource(id = KycStringIds.kyc_card_number),
                    style = TextStyles.textParagraphT2(AppColors.labelText),
                )
                Text(
                    text = it,
                    style = TextStyles.textParagraphT1(AppColors.valueText),
                )
                VerticalSpacer(height = dimensions.spacing)
            }

            // This is the last row, so no trailing spacer follows it.
            verifiedIdProof.updatedOn?.let {
                Text(
                    text = stringResource(id = KycStringIds.kyc_updated_on),
                    style = TextStyles.textParagraphT2(AppColors.labelText),
                )
                Text(
                    text = it,
                    style = TextStyles.textParagraphT1(AppColors.valueText),
                )
            }
        }
    }
}

/**
 * Pairs a status text with a check icon sized to the spacing dimension, centred vertically in one
 * row.
 */
@Composable
private fun FarmerVerificationStatusLabel(label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            style = TextStyles.textSubHeadingS3()
        )
        Image(
            painter = painterResource(id = KycDrawableIds.ic_kyc_success_check),
            contentDescription = "",
            modifier = Modifier.size(dimensions.spacing)
        )
    }
}
