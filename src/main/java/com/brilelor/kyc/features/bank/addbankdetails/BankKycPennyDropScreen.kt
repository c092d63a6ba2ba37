/*
 * Shows a stateless confirmation screen after bank KYC documents are submitted: an illustration, a
 * heading, an explanatory line and a single button-styled text. The only interaction is that
 * button, which calls onSubmitClick, so the caller decides what happens next.
 */
package com.brilelor.kyc.features.bank.addbankdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer

@Composable
fun BankKycPennyDropScreen(
    onSubmitClick: () -> Unit
) {
    // Fills the whole screen on white and stacks children from the top, centring each one
    // horizontally. The texts use fillMaxWidth, so their centred alignment spans the full width.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical gaps come from appDimensions: largeSpacing around the illustration, then
        // smallSpacing and mediumSpacing between the texts.
        VerticalSpacer(appDimensions().largeSpacing)
        Image(
            painter = painterResource(KycDrawableIds.ic_bank_kyc_penny_drop),
            contentDescription = "",
            modifier = Modifier.size(appDimensions().illustrationSize)
        )
        VerticalSpacer(appDimensions().largeSpacing)

        Text(
            text = stringResource(KycStringIds.kyc_your_document_has_been_submitted_successfully),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textHeadingH5(neutral90)
        )

        VerticalSpacer(appDimensions().smallSpacing)

        Text(
            text = stringResource(KycStringIds.kyc_we_will_inform_you_once_we_verify),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textParagraphT2(neutral90)
        )
        VerticalSpacer(appDimensions().mediumSpacing)

        // This Text acts as the button instead of a Button composable. It has no fillMaxWidth, so
        // it wraps its label and the column centres it.
        Text(
            text = stringResource(KycStringIds.kyc_farmer_okay),
            modifier = Modifier.clickable {
                // This lambda sits on the outermost modifier. Because clickable comes before
                // background and padding, a tap anywhere on the shaped, padded fill lands here.
                // Because background comes before padding, the fill extends under the padding.
                onSubmitClick()
            }.background(primary100, buttonShape())
                .padding(
                    horizontal = appDimensions().buttonHorizontalPadding,
                    vertical = appDimensions().buttonVerticalPadding
                ),
            textAlign = TextAlign.Center,
            style = textButtonB1(Color.White)
        )
    }
}
