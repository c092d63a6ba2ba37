/*
 * Renders a full-width row with a label on the left and a tappable call icon on the right; both
 * the label and the icon's accessibility description use the same string resource. A tap runs the
 * caller's callDriver lambda, and the row keeps no state of its own.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textLightBlack

@Composable
fun CallAgentRow(
    callDriver: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.call_brilelor_agent),
            modifier = Modifier.weight(1f),
            style = subTitleTextStyle(textLightBlack)
        )

        Spacer(modifier = Modifier.width(spacing().itemGap))

        IconButton(onClick = callDriver) {
            Image(
                painter = painterResource(R.drawable.ic_call_delivery_otp),
                contentDescription = stringResource(R.string.call_brilelor_agent),
            )
        }
    }
}
