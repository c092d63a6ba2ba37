/*
 * Renders a promotional card that invites the user to set up UPI AutoPay, shown only while the
 * view model's flow reports true. AutoPaySetup reads the flag, then builds the card from TitleRow,
 * an explanatory text, UsesCards and a button. The button only forwards taps to the caller's
 * callback; what happens next is decided by the caller.
 */
@file:JvmName("AutoPaySetupKt")

package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.autopay.presentation.setup.ShowRequestAutoPayVM
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.badgeBackground
import com.pellavio.app.brilelor2.compose.ui.theme.badgeBorder
import com.pellavio.app.brilelor2.compose.ui.theme.cardBackground
import com.pellavio.app.brilelor2.compose.ui.theme.cardBorder
import com.pellavio.app.brilelor2.compose.ui.theme.primaryText
import com.pellavio.app.brilelor2.compose.ui.theme.regularTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.secondary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryText
import com.pellavio.app.brilelor2.compose.ui.theme.titleTextStyle

@Composable
fun AutoPaySetup(
    onAutoPaySetupClicked: () -> Unit = {},
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val vm: ShowRequestAutoPayVM = hiltViewModel()
    // The initial value false means nothing is drawn until the flow emits true, and each later
    // emission recomposes the card in or out.
    val showRequestAutoPayVal by vm.showRequestAutoPay.collectAsState(false)
    // When the flag is false this composable emits no layout at all, so it takes no space in its
    // parent.
    if (showRequestAutoPayVal) {
        // Modifier order matters: the outer padding insets the border from the screen edges, and
        // cardPadding comes last so content sits inside the border.
        Column(
            modifier = Modifier
                .padding(horizontal = appDimensions().horizontalPadding)
                .border(1.dp, cardBorder, RoundedCornerShape(appDimensions().spacingMedium))
                .background(cardBackground, RoundedCornerShape(appDimensions().spacingMedium))
                .padding(appDimensions().cardPadding),
        ) {
            TitleRow()
            Text(
                text = stringResource(R.string.experience_inconvenience),
                modifier = Modifier.padding(top = appDimensions().spacingMedium),
                style = regularTextStyle(secondaryText),
            )
            UsesCards()
            VerticalSpacer(appDimensions().spacingMedium)
            // The default callback is a no-op, so the button does nothing unless the caller passes
            // a handler.
            SolidButton(
                text = stringResource(R.string.setup_autopay),
                onClick = onAutoPaySetupClicked,
            )
        }
    }
}

@Composable
private fun TitleRow() {
    Row {
        // weight(1f) gives the title all width left after the badge, so a long title wraps instead
        // of pushing the badge out.
        Text(
            text = stringResource(R.string.setup_upi_autopay),
            style = titleTextStyle(primaryText),
            modifier = Modifier.weight(1f),
        )
        Text(
            text = stringResource(R.string.recommended),
            style = regularTextStyle(secondary100Color),
            modifier = Modifier
                .background(badgeBackground, RoundedCornerShape(18.dp))
                .border(BorderStroke(1.dp, badgeBorder), RoundedCornerShape(18.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }
}

@Composable
private fun UsesCards() {
    // With fillMaxWidth and SpaceBetween, the first image sits at the start, the last at the end,
    // and the middle one is centred between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = appDimensions().spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // A null contentDescription marks these images as decorative, so accessibility services
        // skip them.
        Image(painter = painterResource(R.drawable.autopay_uses_1), contentDescription = null)
        Image(painter = painterResource(R.drawable.autopay_uses_2), contentDescription = null)
        Image(painter = painterResource(R.drawable.autopay_uses_3), contentDescription = null)
    }
}
