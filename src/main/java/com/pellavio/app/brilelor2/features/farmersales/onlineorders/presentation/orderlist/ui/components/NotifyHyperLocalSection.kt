/*
 * Shows a placeholder for when the hyperlocal feature is not available: a centered icon, a title,
 * a caption and a Notify Me button, with the texts switching once the user has asked to be told.
 * It keeps no state of its own. The caller supplies alreadyNotified and the notifyMe callback, and
 * must flip alreadyNotified after the request so that the texts change and the button goes away.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.darkGreen
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.getTextDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryText
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.whiteColor

@Composable
internal fun NotifyHyperLocalSection(
    alreadyNotified: Boolean,
    notifyMe: () -> Unit
) {
    // Filling the whole space and centering on both axes places the block in the middle of
    // whatever area the parent gives it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensions.D12),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unavailable icon
        Image(
            painter = painterResource(DrawableIds.ic_unavailable),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.height(dimensions.D6))

        // Title
        Text(
            text = stringResource(
                id = if (alreadyNotified)
                    AppStringResources.notif_req_submitted
                else
                    AppStringResources.hyperlocal_not_available
            ),
            style = textBold(getTextDimensions().sp16),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensions.D2))

        Text(
            text = stringResource(
                id = if (alreadyNotified)
                    AppStringResources.we_will_notify_you
                else
                    AppStringResources.click_here_if_interested
            ),
            style = captionTextStyle(secondaryText),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensions.D6))

        // Notify Me Button
        AnimatedVisibility(visible = !alreadyNotified) {
            Button(
                modifier = Modifier
                    .background(darkGreen, smallShape),
                onClick = { notifyMe() },
                contentPadding = PaddingValues(horizontal = dimensions.buttonPadding)
            ) {
                // The white tint matches the white label text against the green background.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_bell),
                    contentDescription = "Notify Me Icon",
                    tint = whiteColor
                )

                Text(
                    text = stringResource(AppStringResources.notify_me),
                    modifier = Modifier.padding(start = dimensions.D4), // spacing
                    color = whiteColor
                )
            }
        }

    }
}
