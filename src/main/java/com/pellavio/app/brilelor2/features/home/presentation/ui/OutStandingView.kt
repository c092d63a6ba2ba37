/*
 * Shows a tappable banner for an unpaid outstanding amount and turns a tap into a payment screen
 * launch. OutStandingRow lays out the banner, and OutStandingText fills it with the
 * locked-features title, the amount and a pay button. A tap first reports the converted amount to
 * the caller, then hands the raw amount string to startPaymentFlow, which reads a stored
 * preference to choose which screen opens.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.extensions.toPayableAmount
import com.pellavio.app.brilelor2.features.ledger.view.PayByOptionsActivity
import com.pellavio.app.brilelor2.utilities.AppPreference

@Composable
fun OutStandingRow(
    unpaidOutStanding: UnpaidOutStanding,
    context: Context = LocalContext.current,
    onPayNowClick: (payableAmount: Double) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.32f)
            .background(AppColors.error90Color)
            .clickable {
                val actualPayableAmount = unpaidOutStanding.amount.toDouble().toPayableAmount()
                onPayNowClick(actualPayableAmount)

                // The screen is launched only after the callback returns, and from the Activity
                // found for the context rather than from the raw composition context.
                val activity = context.findActivity()
                startPaymentFlow(activity, unpaidOutStanding.amount)
            }
    ) {
        OutStandingText(outStanding = unpaidOutStanding, modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.lock_view),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
private fun OutStandingText(outStanding: UnpaidOutStanding, modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(
                dimens().horizontalPadding,
                dimens().verticalPadding,
            )
    ) {
        Text(
            text = stringResource(id = R.string.some_features_locked),
            style = textSemiBold16Sp(
                color = AppColors.neutral10Color,
            )
        )

        UnpaidOutStandingText(outStanding)

        PayButton(outStanding.amount, modifier = Modifier.padding(top = dimens().topPadding))
    }
}

// Opens the payment options for the lender virtual account flow, otherwise the direct payment screen.
fun startPaymentFlow(context: Context, amount: String) {
    val intent: Intent
    // Any other or missing preference value falls through to the direct payment screen, and only
    // that branch carries the amount extra; the options screen gets just a true flag.
    if (AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT") {
        intent = PayByOptionsActivity.buildIntent(context, true)
    } else {
        intent = Intent(context.applicationContext, PaymentRZPActivity::class.java)
        intent.putExtra("amount", amount)
    }
    // The launch uses the passed context, while the direct screen's Intent is built on its
    // application context.
    context.startActivity(intent)
}
