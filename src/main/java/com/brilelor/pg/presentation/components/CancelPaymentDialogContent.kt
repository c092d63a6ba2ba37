/*
 * Lays out the cancel-payment confirmation as one centred column. The column holds a close button
 * at the top end, an illustration, the question and a row of two equal-width buttons. It keeps no
 * state: each tap only calls its matching callback, so the caller decides what closing and
 * cancelling do.
 */
package com.brilelor.pg.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.payment.resources.DrawableIds
import app.payment.resources.StringIds

/**
 * Asks whether to cancel the payment in progress: the cross and "don't cancel" keep the payment
 * page, "yes cancel" closes it.
 */
@Composable
internal fun cancelPaymentDialogContent(
    onClickCrossButton: () -> Unit,
    onClickYesCancel: () -> Unit,
    onClickNoCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(End) overrides the column's centring for this child only, putting the cross at the
        // right edge in a left-to-right layout.
        IconButton(onClick = onClickCrossButton, modifier = Modifier.align(Alignment.End)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // The illustration is drawn at 64 dp square.
        Image(
            painter = painterResource(id = DrawableIds.ic_icon_pg_cancel_payment),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        // Vertical padding of 16 dp separates the question from the image above and the buttons
        // below.
        Text(
            text = stringResource(id = StringIds.are_you_sure_you_want_to_cancel_this_payment),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        // spacedBy(12.dp) leaves 12 dp between the buttons, and weight(1f) on both splits the rest
        // equally: in a 300 dp row each button gets 144 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The outlined, less prominent button is the one that cancels; the filled button keeps
            // the payment.
            OutlinedButton(onClick = onClickYesCancel, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(id = StringIds.pg_payment_yes_cancel))
            }
            Button(onClick = onClickNoCancel, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(id = StringIds.pg_payment_do_not_cancel))
            }
        }
    }
}
