/*
 * Renders the read-only bank verification result: an app bar showing the verification status, then
 * whichever account details are present, with the passbook image last. System back and the app
 * bar's back button both call the same finish callback. The two field composables below draw a
 * grey label, then either a text value or a Glide-loaded image sized by the shared dimens.
 */
package com.brilelor.kyc.feature.bankkyc

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.common.composable.VerificationStatusLabel
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import com.skydoves.landscapist.glide.GlideImage

@Composable
internal fun BankKycSuccessScreen(finish: () -> Unit, details: BankVerifiedDetails?) {
    // Intercepts system back so it runs finish instead of the default pop.
    BackHandler {
        finish()
    }
    Scaffold(
        topBar = {
            PrimaryAppBar(
                stringResource(KycStringIds.kyc_bank_verification),
                onBackPress = finish,
                content = {
                    VerificationStatusLabel(
                        details?.verificationStatus,
                    )
                }
            )
        },
        content = { padding ->
            Column(
                Modifier
                    .padding(padding)
                    .padding(horizontal = dimens().screenPadding)
            ) {
                // Each field is skipped when details or that field is null, so null details leaves
                // only the app bar, whose status label then receives null.
                details?.accountNumber?.let {
                    SubmitDetailsField(it, stringResource(KycStringIds.kyc_account_number), appendStar = true)
                }
                details?.accountHolderName?.let {
                    SubmitDetailsField(
                        it,
                        stringResource(KycStringIds.kyc_account_holder_name),
                        appendStar = true,
                    )
                }
                details?.ifscCode?.let {
                    SubmitDetailsField(it, stringResource(KycStringIds.kyc_bank_ifsc_code), appendStar = true)
                }
                details?.passbookPhoto?.let {
                    SubmitDetailsImageField(
                        stringResource(KycStringIds.kyc_passbook_is_attached),
                        it,
                    )
                }
            }
        }
    )
}

@Composable
fun SubmitDetailsField(value: String? = null, label: String, filePath: String? = null, appendStar: Boolean = true) {
    // With appendStar true (the default), a label "Account number" becomes "Account number*".
    val labelText = "${label}${if (appendStar) "*" else ""}"
    Text(
        text = labelText,
        modifier = Modifier.padding(top = dimens().labelSpacing),
        color = AppColors.neutral70
    )
    // The label is always drawn, so a null or blank value leaves a label with nothing under it.
    if (!value.isNullOrBlank()) {
        Text(text = value, style = TextStyles.text16Sp(AppColors.neutral100))
    }
    // The screen never passes filePath, so this image branch only runs for other callers.
    if (!filePath.isNullOrBlank()) {
        GlideImage(
            imageModel = {
                filePath
            }, modifier = Modifier
                .padding(top = dimens().imageTopSpacing)
                .height(dimens().imageHeight)
                .fillMaxWidth()
        )
    }
}

@Composable
fun SubmitDetailsImageField(label: String, fileUrl: String? = null) {
    // Unlike SubmitDetailsField, the label is hidden along with the image when there is no URL; an
    // empty string still counts as present.
    if (fileUrl != null) {
        Text(
            text = label,
            modifier = Modifier.padding(top = dimens().labelSpacing),
            color = AppColors.neutral70
        )
        // The URL is supplied through a lambda, as GlideImage's imageModel parameter expects.
        GlideImage(
            imageModel = {
                fileUrl
            }, modifier = Modifier
                .padding(top = dimens().imageTopSpacing)
                .height(dimens().imageHeight)
                .fillMaxWidth()
        )
    }
}
