/*
 * Draws a dismissible notice card: a rounded purple column whose top row holds a white pill label
 * and a close icon, followed by a semibold headline and a smaller body line in white. The card
 * keeps no state of its own. AutoPayTTView hands the dismiss lambda down to TopRow, which wires it
 * to the icon's click, so the caller must stop composing the card to hide it.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color653BA3
import com.pellavio.app.brilelor2.compose.ui.theme.dimen
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Composable
fun AutoPayTTView(dismissAutoPayTT: () -> Unit = {}) {
    // Background comes before padding so the purple fill and rounded corners cover the padded area
    // too. Reversing the order would inset the colour.
    Column(
        modifier = Modifier
            .background(
                color653BA3,
                RoundedCornerShape(dimen.cardSpacing)
            )
            .padding(dimen.contentPadding),
    ) {
        TopRow(dismissAutoPayTT)
        Text(
            modifier = Modifier.padding(top = dimen.textSpacing),
            text = stringResource(R.string.farmer_activated_autopay),
            style = textSemiBold14Sp(color = Color.White)
        )
        Text(
            modifier = Modifier.padding(top = dimen.smallSpacing),
            text = stringResource(R.string.repayment_automatically_deducted),
            style = text12Sp(color = Color.White)
        )
    }
}

@Composable
private fun TopRow(dismissAutoPayTT: () -> Unit) {
    Row {
        Text(
            modifier = Modifier
                .background(
                    Color.White,
                    RoundedCornerShape(dimen.labelCornerRadius)
                )
                .padding(horizontal = dimen.textSpacing, vertical = dimen.smallSpacing),
            text = stringResource(R.string.important),
            style = text12Sp(color171B1F)
        )
        // The weighted spacer takes all leftover width in the row. This pushes the close icon to
        // the far end while the label keeps its natural size.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_white_cross),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = dismissAutoPayTT)
        )
    }
}
