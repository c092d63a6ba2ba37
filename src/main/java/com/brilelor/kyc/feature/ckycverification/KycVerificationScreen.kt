/*
 * Shows the outcome of a KYC check and, when registerSale is true, the outcome of recording a sale
 * above it. KycVerificationScreen reads uiState from CKycViewModel. While loading it shows
 * progress rows. Afterwards it maps saleStatus and cKycStatus to success or failure cards, and
 * RetryCKyc hands the chosen IdProofType back to the caller. Three effects turn the view model's
 * cKycStatus, cKycSuccess and toastMessage streams into caller callbacks and a toast. SuccessBox
 * supplies the bordered row that RetryPlaceholder and PancardSuccess fill with their icon and
 * text.
 */
package com.brilelor.kyc.feature.ckycverification

import android.content.Context
import android.widget.Toast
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.ckyc.CKycStatus
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.progressColor
import com.brilelor.kyc.ui.theme.themeDimens
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textPrimary
import com.brilelor.kyc.feature.otp.ContinueWithoutInsurance
import com.brilelor.kyc.model.IdProofType
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.AppTheme
import com.brilelor.kyc.ui.theme.TextStyles
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer

/**
 * Navigation is left to the caller: the screen only invokes the supplied lambdas. registerSale
 * controls three things: the sale rows, the spacer after them, and the continue-without-insurance
 * button. Most callbacks default to no-ops, but retryCKyc has no default, so every caller must
 * decide how a retry is started.
 */
@Composable
fun KycVerificationScreen(
    registerSale: Boolean,
    viewModel: CKycViewModel = hiltViewModel(),
    context: Context = LocalContext.current,
    continueWithoutInsurance: () -> Unit = {},
    recordSalesSuccess: () -> Unit = {},
    retryCKyc: (IdProofType) -> Unit,
    cKycSuccess: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.spacing16)
    ) {
        // collectAsState recomposes the column on each new state, so every branch below is
        // re-evaluated whenever the view model emits.
        val uiState by viewModel.uiState.collectAsState()

        VerticalSpacer(AppTheme.dimens.spacing48)
        Text(
            text = stringResource(KycStringIds.kyc_status_of_kyc_verification),
            style = TextStyles.textHeadingH5(AppColors.textBlack)
        )
        VerticalSpacer(AppTheme.dimens.spacing16)
        // One isLoading flag covers both checks, so with registerSale both progress rows appear
        // together, sale row first, separated by a small spacer.
        if (uiState.isLoading){
            if (registerSale) {
                SuccessBox {
                    RetryPlaceholder()
                }
                VerticalSpacer(AppTheme.dimens.spacing8)
            }
            SuccessBox {
                CircularProgressIndicator(
                    modifier = Modifier.size(themeDimens().iconSize),
                    color = progressColor
                )
                HorizontalSpacer(themeDimens().spaceMedium)
                Text(
                    text = stringResource(KycStringIds.kyc_verification_in_progress),
                    style = textParagraphT1(textPrimary)
                )
            }
        }else {
            if (registerSale) {
                // Pending is rendered as success and Idle as failure. Any other status draws
                // nothing here, but the spacer after this block still appears.
                when (uiState.saleStatus) {
                    // Pending is shown with the OTP-success message rather than a sale-specific
                    // text.
                    CKycStatus.Pending -> {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .border(
                                    AppTheme.dimens.borderWidth,
                                    AppColors.neutral10,
                                    RoundedCornerShape(AppTheme.dimens.cornerRadius)
                                )
                                .padding(AppTheme.dimens.spacing8),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(KycDrawableIds.ic_success),
                                contentDescription = "Success",
                                modifier = Modifier.size(AppTheme.dimens.spacing48)
                            )
                            HorizontalSpacer(AppTheme.dimens.spacing8)
                            Text(
                                stringResource(KycStringIds.kyc_otp_verification_successfull),
                                style = TextStyles.textParagraphT2(AppColors.textBlack)
                            )
                        }
                    }
                    // Idle after loading means the sale was not recorded, shown with a red border
                    // and the record-sale-failed text.
                    CKycStatus.Idle -> {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .border(
                                    AppTheme.dimens.borderWidth,
                                    AppColors.errorRed,
                                    RoundedCornerShape(AppTheme.dimens.cornerRadius)
                                )
                                .padding(AppTheme.dimens.spacing8),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(KycDrawableIds.kyc_error),
                                contentDescription = "Success",
                                modifier = Modifier.size(AppTheme.dimens.spacing48)
                            )
                            HorizontalSpacer(AppTheme.dimens.spacing8)
                            Text(
                                text = stringResource(KycStringIds.kyc_record_sale_failed),
                                style = TextStyles.textParagraphT2(AppColors.neutral100)
                            )
                        }
                    }

                    else -> {
                    }
                }
                VerticalSpacer(AppTheme.dimens.spacing8)
            }
            // Uses the same status mapping as the sale row: Pending shows the success card, Idle
            // shows the retry card, and other values leave the slot empty.
            when (uiState.cKycStatus) {
                CKycStatus.Pending -> {
                    SuccessBox {
                        PancardSuccess()
                    }
                }

                CKycStatus.Idle -> {
                    // The lambda forwards whichever proof type the user taps in RetryCKyc straight
                    // to the caller.
                    RetryCKyc(viewModel.idProofType) { retryCKyc(it) }
                }

                else -> {
                }
            }
            // The way out without insurance is offered only when a sale was attempted and its
            // status is Idle. A failed KYC alone with a recorded sale does not show it.
            if (registerSale && uiState.saleStatus is CKycStatus.Idle){
                VerticalSpacer(AppTheme.dimens.spacing16)
                ContinueWithoutInsurance(continueWithoutInsurance)
            }
        }

        // One-off events emitted by the view model.
        LaunchedEffect(Unit) {
            // Keyed on Unit, each collector starts once when the screen enters composition and
            // keeps running until it leaves, so recompositions do not restart or duplicate it.
            // Only Pending emissions trigger recordSalesSuccess; other values are ignored.
            viewModel.cKycStatus.collect {
                if (it is CKycStatus.Pending) {
                    recordSalesSuccess()
                }
            }
        }

        LaunchedEffect(Unit) {
            // A false emission is ignored, so cKycSuccess fires once per true value received while
            // the screen is shown.
            viewModel.cKycSuccess.collect {
                if (it) {
                    cKycSuccess()
                }
            }
        }

        LaunchedEffect(Unit) {
            viewModel.toastMessage.collect {
                // The context is captured when the effect starts, and each message is shown as a
                // long toast.
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * Draws a red-bordered failure card with two retry actions. Aadhaar is the filled primary button
 * and Pan is the outlined secondary one. Tapping either passes a fixed IdProofType to retryCKyc,
 * so the choice depends only on which button was tapped.
 */
@Composable
fun RetryCKyc(idProofType: IdProofType, retryCKyc: (IdProofType) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .border(
                AppTheme.dimens.borderWidth,
                AppColors.errorRed,
                RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .padding(AppTheme.dimens.spacing8)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(KycDrawableIds.kyc_error),
                contentDescription = "Success",
                modifier = Modifier.size(AppTheme.dimens.spacing48)
            )
            HorizontalSpacer(AppTheme.dimens.spacing8)
            Text(
                text = stringResource(KycStringIds.kyc_verification_failed),
                style = TextStyles.textParagraphT2(AppColors.neutral100)
            )
        }
        VerticalSpacer(AppTheme.dimens.cornerRadius)
        Text(
            text = stringResource(KycStringIds.kyc_retry_cKyc),
            style = TextStyles.textMedium12Sp(AppColors.neutral60)
        )
        VerticalSpacer(AppTheme.dimens.spacing8)
        // clickable comes before background and padding in the chain, so the tap area spans the
        // full width and the padded height of the button.
        Text(
            text = stringResource(KycStringIds.kyc_try_again_with_aadhaar),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    retryCKyc(IdProofType.Aadhaar)
                }
                .background(
                    AppColors.primary100,
                    RoundedCornerShape(AppTheme.dimens.buttonCornerRadius)
                )
                .padding(vertical = AppTheme.dimens.buttonVerticalPadding),
            style = TextStyles.textButtonB1(Color.White),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(AppTheme.dimens.spacing8)
        // Shares the layout and padding of the Aadhaar button, but uses a border instead of a fill
        // and primary-coloured text, to mark it as the secondary choice.
        Text(
            text = stringResource(KycStringIds.kyc_or_try_with_pan),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    retryCKyc(IdProofType.Pan)
                }
                .border(
                    AppTheme.dimens.borderWidth,
                    AppColors.primary100,
                    RoundedCornerShape(AppTheme.dimens.buttonCornerRadius)
                )
                .padding(vertical = AppTheme.dimens.buttonVerticalPadding),
            style = TextStyles.textButtonB1(AppColors.primary100),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps the given content in a full-width, neutral-bordered, padded row with vertically centred
 * children. Callers pass several sibling composables that this row lines them up horizontally.
 */
@Composable
fun SuccessBox(content: @Composable () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .border(
                AppTheme.dimens.borderWidth,
                AppColors.neutral10,
                RoundedCornerShape(AppTheme.dimens.cornerRadius)
            )
            .padding(AppTheme.dimens.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/** Progress with the "recording sale" message, in place of the sale row while it loads. */
@Composable
fun RetryPlaceholder() {
    // Emits sibling elements without a container of its own, so it relies on the enclosing Row,
    // such as SuccessBox, to place the spinner beside the text.
    CircularProgressIndicator(
        modifier = Modifier.size(themeDimens().iconSize),
        color = progressColor
    )
    HorizontalSpacer(themeDimens().spaceMedium)
    Text(
        text = stringResource(KycStringIds.kyc_record_sale_in_progress),
        style = textParagraphT1(textPrimary)
    )
}

/** Success icon with the "verification successful" message. */
@Composable
fun PancardSuccess() {
    // Like RetryPlaceholder, it has no layout of its own; inside SuccessBox the icon sits left of
    // the text, sized by iconSize rather than the 48-unit icons of the sale rows.
    Image(
        modifier = Modifier.size(themeDimens().iconSize),
        painter = painterResource(KycDrawableIds.ic_success),
        contentDescription = "Success"
    )
    HorizontalSpacer(themeDimens().spaceMedium)
    Text(
        text = stringResource(KycStringIds.kyc_verification_successful),
        style = textParagraphT1(textPrimary)
    )
}
