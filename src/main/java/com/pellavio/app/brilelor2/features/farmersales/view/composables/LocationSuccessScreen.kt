/*
 * Shows a confirmation that the farmer's location was updated, then hands control back through
 * onKycSuccess. That happens either after three seconds or when the user taps the okay label. The
 * effect is keyed on Unit, so the timer starts once when the screen enters composition and is
 * cancelled if the screen leaves before the delay ends. The layout is a full-size column holding a
 * spacer, a cropped image, a centred message and a text styled as a button.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorMessageText
import com.pellavio.app.brilelor2.compose.ui.theme.colorOkayButton
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.messageTextStyle
import kotlinx.coroutines.delay

/**
 * onKycSuccess is reached from two paths, the timer and the tap. A tap does not cancel the timer,
 * so it fires again after three seconds unless the screen has left composition by then.
 */
@Composable
fun LocationSuccessScreen(onKycSuccess: () -> Unit) {

    // Moves on by itself after three seconds
    LaunchedEffect(Unit, block = {
        delay(3000)
        onKycSuccess()
    })

    Column(
        Modifier
            .fillMaxSize(),
    ) {
        VerticalSpacer(dimensions().topSpacerHeight)

        // Crop scales the image to fill the padded full width and cuts off any overflow instead of
        // leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.ic_location_success),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions().imageHorizontalPadding),
            contentScale = ContentScale.Crop,
        )
        VerticalSpacer(dimensions().itemSpacing)
        Text(
            text = stringResource(R.string.farmer_location_has_been_updated),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = messageTextStyle(colorMessageText),
        )
        VerticalSpacer(dimensions().itemSpacing)

        // background and clickable come before padding, so the coloured rounded shape and the tap
        // target both include the padding. align centres only this item in the column.
        Text(
            text = stringResource(R.string.okay),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(color = colorOkayButton, shape = RoundedCornerShape(dimensions().cornerRadius))
                .clickable(onClick = onKycSuccess)
                .padding(
                    vertical = dimensions().buttonVerticalPadding,
                    horizontal = dimensions().buttonHorizontalPadding,
                ),
            style = buttonTextStyle(
                Color.White,
            ),
        )
    }
}
