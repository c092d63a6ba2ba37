/*
 * Renders the body of a bottom sheet that tells the user a farmer could not be onboarded. It shows
 * a fixed heading from string resources and a caller-supplied message below it. The sheet keeps no
 * state of its own. Both the top-right close icon and the bottom button call the same closeSheet
 * callback, so the caller is responsible for hiding the sheet.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid

/**
 * message is shown verbatim under the fixed heading. closeSheet must do the actual dismissal,
 * because nothing in this composable hides the sheet.
 */
@Composable
fun OnBoardingErrorBottomSheetScreen(message: String, closeSheet: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.getColorWhite())
            .padding(dimens.large)
    ) {
        // Alignment.End inside a horizontally centred Column moves only this icon to the right
        // edge. Its tap area is just the icon's own size, since no padding comes before clickable.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .clickable { closeSheet() }
                .align(Alignment.End),
            tint = AppColors.getColorBlack()
        )
        Spacer(
            modifier = Modifier.height(dimens.large)
        )
        // The image is drawn as a square of dimens.xl5, centred by the Column.
        Image(
            painter = painterResource(id = DrawableIds.ic_sad),
            contentDescription = "",
            modifier = Modifier
                .size(dimens.xl5)
        )

        // The vertical padding on the heading creates the gaps between the image and the heading
        // and between the heading and the message, so no extra Spacer is needed.
        Text(
            text = stringResource(id = AppStringResources.sorry_can_t_onboard_farmer),
            style = textBold18Sp(AppColors.getColorCC293F()),
            modifier = Modifier
                .padding(vertical = dimens.large),
        )
        // This horizontal padding adds to the Column's own padding, so long messages wrap narrower
        // than the heading. TextAlign.Center keeps each wrapped line centred.
        Text(
            text = message,
            style = text18Sp(color = AppColors.getColor5A6066()),
            modifier = Modifier
                .padding(horizontal = dimens.large),
            textAlign = TextAlign.Center,
        )
        // closeSheet is passed straight to onClick, so this button triggers the same action as the
        // close icon. The top padding separates it from the message.
        ButtonSolid(
            text = stringResource(id = AppStringResources.okay),
            onClick = closeSheet,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.large),
            bgColor = AppColors.getPrimary100Color(),
            padding = PaddingValues(dimens.large),
        )
    }
}
