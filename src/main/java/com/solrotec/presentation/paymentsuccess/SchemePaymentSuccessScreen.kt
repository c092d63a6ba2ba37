/*
 * Shows the confirmation screen after a scheme payment. A centered block holds a success image, a
 * title, a message with the amount formatted as rupees and a help line with a number read from
 * firebaseUtils. A booking-confirmed row and a full-width button sit below that block. The system
 * back gesture and the button both call the same onBackPress callback, so every way out of the
 * screen goes through the caller.
 */
package com.solrotec.presentation.paymentsuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textSemiBold20Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton
import com.skydoves.landscapist.glide.GlideImage
import app.firebase.FirebaseUtils

/**
 * The amount arrives as a raw string and is formatted only when shown, through formatRupee, so
 * callers pass it unformatted.
 */
@Composable
fun SchemePaymentSuccessScreen(
    amount: String,
    firebaseUtils: FirebaseUtils,
    onBackPress: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Read once when the screen enters composition; recompositions reuse the cached number rather
    // than reading callNumber again.
    val inBoundNumber: String = remember { firebaseUtils.callNumber }

    // While this screen is composed, system back goes to onBackPress instead of the default back
    // navigation, and the caller chooses where to go.
    BackHandler {
        onBackPress()
    }

    Scaffold(
        scaffoldState = scaffoldState
    ) {
        // The Scaffold content padding is applied first and the dimension paddings after it, so
        // the screen insets and the side and bottom spacing add together.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(
                    start = getDimens().horizontalPadding,
                    end = getDimens().horizontalPadding,
                    bottom = getDimens().bottomPadding
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height left after the row, spacer and button,
            // and Arrangement.Center centers the image and texts in that space. This keeps the
            // button at the bottom. The horizontal padding here is added to the outer column's
            // padding, so the texts are indented twice.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = getDimens().horizontalPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // imageModel is a lambda that returns a drawable resource, which GlideImage loads
                // and draws at a square imageSize.
                GlideImage(
                    imageModel = {
                        DrawableRes.payment_success
                    },
                    modifier = Modifier
                        .width(getDimens().imageSize)
                        .height(getDimens().imageSize)
                )
                Text(
                    text = stringResource(id = StringRes.payment_successful),
                    modifier = Modifier.padding(top = getDimens().titleTopPadding),
                    style = textSemiBold20Sp(Color.Unspecified, getTextDimens().lineHeightLarge)
                )
                // The formatted amount fills the placeholder in the message string.
                Text(
                    text = stringResource(
                        StringRes.you_have_made_success_full_payment,
                        amount.formatRupee()
                    ),
                    modifier = Modifier.padding(top = getDimens().topSpacing),
                    textAlign = TextAlign.Center,
                    style = text14Sp(AppColors.colorFF2F2F2F, getTextDimens().lineHeight)
                )
                // The cached inBoundNumber fills the placeholder, and horizontalPadding is reused
                // here as the vertical gap above the line.
                Text(
                    text = stringResource(StringRes.for_any_query_call_us, inBoundNumber),
                    modifier = Modifier.padding(top = getDimens().horizontalPadding),
                    textAlign = TextAlign.Center,
                    style = textMedium14Sp(AppColors.colorFF2F2F2F, getTextDimens().lineHeight)
                )
            }
            BookingConfirmedText()
            Spacer(modifier = Modifier.height(getDimens().spacerHeight))
            // onBackPress is passed directly as onClick, so tapping the button acts exactly like
            // pressing back.
            FullWidthButton(
                buttonCta = stringResource(id = StringRes.check_your_booking_details),
                onClick = onBackPress
            )
        }
    }
}

@Composable
private fun BookingConfirmedText() {
    // spacedBy puts a fixed gap from arrangementSpacing between the tick icon and the label.
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().arrangementSpacing)
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_discount_green_tick),
            contentDescription = "",
        )
        Text(
            text = stringResource(id = StringRes.booking_confirmed),
            style = textMedium14Sp(AppColors.colorFF4D4D4D, getTextDimens().lineHeight)
        )
    }
}
