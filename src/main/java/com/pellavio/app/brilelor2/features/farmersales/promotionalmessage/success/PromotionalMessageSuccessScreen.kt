/*
 * Draws the success screen: a green check icon, a "message sent" title and a centred line with the
 * farmer count, plus a full-width button at the bottom that only calls the given callback. It
 * keeps no state of its own, so the caller owns both the count and what the button does. Two
 * full-size columns sit on top of each other in a Box, which lets the message be centred on the
 * whole screen while the button stays at the bottom, each laid out on its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.brilelorGreen
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.lightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack

@Composable
fun PromotionalMessageSuccessScreen(
    numberOfFarmer: Int,
    onButtonClick: () -> Unit,
) {
    // Both columns fill the box: the message is centred, the button sits at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_baseline_check_circle),
                contentDescription = "",
                modifier = Modifier.size(dimens().iconSize),
                tint = brilelorGreen,
            )
            Spacer(
                modifier = Modifier.height(dimens().spacing),
            )
            Text(
                text = stringResource(AppStringResources.message_sent),
                style = TextStyle(color = textBlack, fontSize = AppTheme.typography.title)
            )
            Spacer(
                modifier = Modifier.height(dimens().spacing),
            )
            // The count is turned into a string before it is formatted into the resource. For
            // example, 20 becomes "20" in the sentence, and 0 or a negative value is shown as it
            // is.
            Text(
                text = stringResource(
                    AppStringResources.message_sent_to_n_farmers,
                    numberOfFarmer.toString()
                ),
                style = TextStyle(
                    color = lightGrey,
                    fontSize = AppTheme.typography.body,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(
                    horizontal = dimens().horizontalPadding
                )
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of modifiers matters. Padding comes after fillMaxWidth, so the button is
            // inset by buttonPadding inside the full width. Height comes after padding, so the
            // button itself is buttonHeight tall, and its slot is that height plus the padding
            // above and below.
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().buttonPadding)
                    .height(dimens().buttonHeight)
            ) {
                Text(
                    text = stringResource(AppStringResources.okay)
                )
            }
        }
    }
}

/**
 * Preview with 20 farmers and a click that does nothing, so the formatted count can be checked
 * without navigation arguments.
 */
@Preview
@Composable
private fun PromotionalMessageSuccessScreenPreview() {
    AppTheme {
        PromotionalMessageSuccessScreen(
            numberOfFarmer = 20,
            onButtonClick = {}
        )
    }
}
