/*
 * Shows a full-screen payment failure message inside a Scaffold. The message has an error image, a
 * red title, an explanation and a support line that includes a phone number read once from
 * firebaseUtils. The message block takes all the vertical space left above a full-width button,
 * and that button returns control to the caller through onClickCheckSchemeDetails. Beyond the
 * remembered number, the only state is the scaffold state, which a caller may pass in or leave to
 * the default rememberScaffoldState.
 */
package com.solrotec.presentation.paymentfailure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold20Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

import app.firebase.FirebaseUtils

import com.skydoves.landscapist.glide.GlideImage

@Composable
internal fun SchemePaymentFailureScreen(
    firebaseUtils: FirebaseUtils,
    onClickCheckSchemeDetails: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // remember has no keys, so callNumber is read only on first composition. A later change to
    // that value, or a different firebaseUtils passed in, will not show until this composable
    // leaves and re-enters composition.
    val inBoundNumber = remember { firebaseUtils.callNumber }
    // The Scaffold's inner padding is applied first so content stays clear of any scaffold bars.
    // The screen's own side and bottom spacing is then added on top of it.
    Scaffold(scaffoldState = scaffoldState) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(
                    start = getDimens().spacingMedium,
                    end = getDimens().spacingMedium,
                    bottom = getDimens().spacingSmall,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) makes this column fill whatever height the button leaves. Center
            // arrangement then centres the image and texts within that space, which keeps the
            // button pinned to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = getDimens().spacingMedium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // imageModel is a lambda that returns a drawable resource, which Glide loads at
                // the fixed icon size.
                GlideImage(
                    imageModel = { DrawableRes.payment_error },
                    modifier = Modifier.size(getDimens().iconSize)
                )
                Text(
                    text = stringResource(StringRes.your_payment_failed),
                    modifier = Modifier
                        .padding(
                            top = getDimens().spacingSmall
                        ),
                    style = textSemiBold20Sp(
                        AppColors.getColorBF0010(),
                        getTextDimens().titleTextSize
                    )
                )
                Text(
                    text = stringResource(StringRes.error_processing_payment),
                    modifier = Modifier
                        .padding(
                            top = getDimens().spacingLarge
                        ),
                    style = textMedium14Sp(AppColors.getColorFF2F2F2F(), getTextDimens().bodyTextSize),
                    textAlign = TextAlign.Center
                )
                // inBoundNumber is passed as a format argument, so it is substituted into the
                // placeholder of the for_any_query_call_us resource.
                Text(
                    text = stringResource(StringRes.for_any_query_call_us,inBoundNumber),
                    modifier = Modifier
                        .padding(
                            top = getDimens().spacingXLarge
                        ),
                    style = textMedium14Sp(
                        AppColors.getColorFF2F2F2F(),
                        getTextDimens().bodyTextSize
                    ),
                    textAlign = TextAlign.Center
                )
            }
            // The button sits outside the weighted column, so it keeps its place at the bottom
            // however long the texts above it grow.
            FullWidthButton(
                buttonCta = stringResource(StringRes.check_your_booking_details),
                onClick = { onClickCheckSchemeDetails() }
            )
        }
    }
}
