/*
 * Shows the confirmation that follows a document submission: a success icon, a centred title, an
 * informational line and an OK button. Both the OK button and the system back press call the
 * supplied finishActivity. The back gesture therefore does the same as OK instead of returning to
 * the previous screen.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.kyc.KycDrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.appTypography
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp

/**
 * Text button with the okText label in white semibold 16sp, padded by the theme's button text
 * padding. The caller supplies the action.
 */
@Composable
fun SuccessScreenOkButton(
    onClickOk: () -> Unit,
) {
    TextButton(onClick = onClickOk) {
        Text(
            text = stringResource(AppStringResources.okText),
            style = text16Sp(Color.White, FontWeight.SemiBold),
            modifier = Modifier.padding(dimensions().buttonTextPadding)
        )
    }
}

/**
 * BackHandler intercepts system back while this is composed, and it is enabled by default. The
 * default back navigation therefore does not run, and finish is called instead.
 */
@Composable
fun HandleBackPress(finish: () -> Unit) {
    BackHandler {
        finish()
    }
}

/**
 * Full-width button on the primary colour in the theme button shape, with its label centred in
 * white semibold.
 */
@Composable
private fun OkayButton(
    onClick: () -> Unit
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                AppColors.primary100Color,
                shape = ThemeShapes.buttonShape()
            ),
        onClick = onClick

    ) {
        Text(
            text = stringResource(AppStringResources.okText),
            style = text16Sp(Color.White, FontWeight.SemiBold),
            modifier = Modifier.padding(dimensions().buttonTextPadding),
            textAlign = TextAlign.Center,
        )

    }

}

/**
 * A full-size column with screen padding centres the content both vertically and horizontally. The
 * scaffold state defaults to a remembered one.
 */
@Composable
fun SuccessScreen(
    finishActivity: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    Scaffold(
        scaffoldState = scaffoldState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensions().screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(KycDrawableIds.ic_kyc_success_check),
                contentDescription = ""
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The title uses bold text in the neutral colour at the typography's base font
                // size, centred so that wrapped lines stay aligned.
                Text(
                    text = stringResource(id = AppStringResources.document_submission_success),
                    style = TextStyle(
                        color = AppColors.neutral90Color,
                        fontSize = appTypography().fontSize,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(dimensions().spacingMedium))

                Text(
                    text = stringResource(AppStringResources.we_will_inform),
                    style = text14Sp(color = AppColors.neutral90Color),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(dimensions().spacingLarge))

                OkayButton(
                    onClick = {
                        finishActivity()
                    }
                )

                // Draws nothing. It only registers the back callback for as long as this column is
                // composed.
                HandleBackPress(
                    finishActivity
                )
            }
        }
    }
}
