/*
 * Renders a payment-pending notice that puts the caller's amount and a support number into
 * localized messages and offers one button that hands control back through a callback. The amount
 * string goes through formatRupee before it fills its message template, while the support number
 * is read once from FirebaseUtils and kept across recompositions. The layout nests two columns so
 * that the icon and texts sit centered in the free space, with the button pinned beneath them at
 * the bottom edge.
 */
package com.solrotec.presentation.paymentpending

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import colors.bodyTextColor

import com.brilelor.core_ui.theme.textSemiBold20Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.brilelor.core_ui.theme.textBold
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton

import app.firebase.FirebaseUtils

/**
 * Shows a pending-payment notice with the amount, a support number and a button
 * leading to the booking details.
 */
@Composable
fun SchemePaymentPendingScreen(
    amount: String,
    firebaseUtils: FirebaseUtils,
    onClickCheckSchemeDetails: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // remember has no key, so callNumber is read only on the first composition and the same value
    // is shown until this composable leaves composition, even if firebaseUtils or its number
    // changes later.
    val inBoundNumber = remember { firebaseUtils.callNumber }

    // scaffoldState defaults to a freshly remembered state, but callers can pass their own to keep
    // or drive it from outside.
    Scaffold(
        scaffoldState = scaffoldState
    ) {
        Column(
            modifier = Modifier.padding(
                start = getDimens().contentPadding,
                end = getDimens().contentPadding,
                bottom = getDimens().bottomPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height left after the button, and
            // Arrangement.Center centers the icon and texts in that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = getDimens().contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_payment_failure),
                    contentDescription = "Fail",
                    modifier = Modifier
                        .size(getDimens().iconSize)
                        .height(getDimens().iconHeight),
                )

                Text(
                    text = stringResource(StringRes.payment_pending),
                    modifier = Modifier.padding(top = getDimens().titleTopPadding),
                    style = textSemiBold20Sp(Color.Black, getTextDimens().titleTextSize)
                )

                // amount arrives unformatted, and formatRupee turns it into the value substituted
                // into the resource's placeholder.
                Text(
                    text = stringResource(StringRes.your_booking_payment_pending, amount.formatRupee()),
                    modifier = Modifier.padding(top = getDimens().messageTopPadding),
                    textAlign = TextAlign.Center,
                    style = textBold(getTextDimens().bodyTextSize, bodyTextColor)
                )

                Text(
                    text = stringResource(StringRes.for_any_query_call_us, inBoundNumber),
                    modifier = Modifier.padding(top = getDimens().contentPadding),
                    textAlign = TextAlign.Center,
                    style = textMedium14Sp(bodyTextColor, getTextDimens().bodyTextSize)
                )
            }

            // The click is forwarded to the caller, so this screen does no navigation itself.
            FullWidthButton(
                buttonCta = stringResource(StringRes.check_your_booking_details),
                onClick = { onClickCheckSchemeDetails() }
            )
        }
    }
}
