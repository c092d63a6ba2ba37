/*
 * Draws a full-screen confirmation shown after festive greetings are sent. A centred column holds
 * a check icon tinted with the success colour, a title, a message filled with the festival name
 * and farmer count, and a festival greeting. A full-width button at the bottom calls onBack. Both
 * columns fill the same Box and are drawn over each other rather than stacked, so on a short
 * screen the centred text and the button can overlap. Sizes and spacing come from getDimensions
 * and getTextSizes.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.getDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.getTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.lightGrey
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.successColor
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemi14Sp

/**
 * numberOfFarmers is a String and goes into the message as is, with no number formatting or plural
 * choice here.
 */
@Composable
fun FestiveGreetingsSuccessScreen(
    numberOfFarmers: String,
    festival: String,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(getDimensions().iconSize),
                painter = painterResource(DrawableIds.ic_baseline_check_circle),
                contentDescription = "",
                tint = successColor
            )
            Spacer(Modifier.height(getDimensions().itemSpacing))
            Text(
                stringResource(id = AppStringResources.message_sent),
                style = TextStyle(
                    color = textBlack,
                    fontSize = getTextSizes().titleSize
                )
            )
            Spacer(Modifier.height(getDimensions().itemSpacing))
            // The format arguments are passed festival first and the farmer count second, so the
            // resource's placeholders must use that order. For example, "Pongal" and "12" fill the
            // first and second slots.
            Text(
                text = stringResource(
                    id = AppStringResources.your_festive_greetings_has_been_sent_to_n_farmers,
                    festival,
                    numberOfFarmers
                ),
                modifier = Modifier.padding(horizontal = getDimensions().textHorizontalPadding),
                style = textMedium14Sp(lightGrey),
                textAlign = TextAlign.Center
            )
            // sectionSpacing is used here, where the other gaps in this column use itemSpacing, to
            // set the greeting apart from the message above it.
            Spacer(Modifier.height(getDimensions().sectionSpacing))
            Text(
                text = stringResource(
                    id = AppStringResources.happy_festival,
                    festival
                ),
                modifier = Modifier.padding(horizontal = getDimensions().textHorizontalPadding),
                style = textMedium16Sp(neutral80Color)
            )
        }
        // This second full-size column only pins the button to the bottom edge, independent of the
        // centred content's height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before height in the chain, so it insets the button on every side and
            // buttonHeight sets the height of the button itself.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(getDimensions().buttonPadding)
                    .height(getDimensions().buttonHeight),
                onClick = onBack,
                content = {
                    Text(
                        stringResource(id = AppStringResources.go_to_home),
                        style = textSemi14Sp(
                            Color.White
                        )
                    )
                }
            )
        }
    }
}
