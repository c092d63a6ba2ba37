/*
 * Shows the sample sheet for one ID-proof type. The sheet has a heading that names the document, a
 * note, the sample image that Glide loads from sampleUrl, and a button that calls onClose. The
 * document name comes from the proof type and is passed into the heading string. Closing the sheet
 * is left to the caller's callback.
 */
package com.brilelor.kyc.feature.idprooftypeselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.model.IdProofType
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.buttonTextColor
import com.brilelor.kyc.ui.theme.dimens
import com.skydoves.landscapist.glide.GlideImage

/**
 * The sample sheet of a proof type: what a good photo of that document looks like, and a close
 * button.
 */
@Composable
fun TextInputRecordIdProofTypeSelectionScreen(
    idProofType: IdProofType,
    sampleUrl: String?,
    onClose: () -> Unit,
) {
    // The when has no else branch, so a new IdProofType value will not compile until a name is
    // mapped here. For example, IdProofType.Bank puts the passbook name into the heading.
    val documentName = stringResource(
        when (idProofType) {
            IdProofType.Pan -> KycStringIds.kyc_pan_card
            IdProofType.Aadhaar -> KycStringIds.kyc_verified_aadhaar_card
            IdProofType.Bank -> KycStringIds.kyc_passbook
        }
    )
    Column(modifier = Modifier.padding(dimens().screenPadding)) {
        // documentName is passed as the format argument of the s_sample string.
        Text(text = stringResource(KycStringIds.s_sample, documentName), style = TextStyles.textSubHeadingS3())
        Text(
            text = stringResource(KycStringIds.this_is_an_sample),
            modifier = Modifier.padding(top = dimens().spacingSmall),
            style = TextStyles.textParagraphT2()
        )
        // The image has a fixed height from dimens, so the close button below it stays in the same
        // place whether the image loads or not.
        GlideImage(
            imageModel = { sampleUrl },
            modifier = Modifier
                .padding(top = dimens().labelSpacing)
                .height(dimens().imageHeight)
                .fillMaxWidth()
        )
        OutlinedButton(
            onClick = onClose,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens().labelSpacing)
        ) {
            Text(
                text = stringResource(KycStringIds.close),
                color = buttonTextColor
            )
        }
    }
}
