/*
 * Draws a stateless success screen with a check icon and a confirmation message centred on the
 * screen, and a full-width OK button at the top. Clicks are passed to the caller through a
 * callback, so the screen holds no state and does no navigation itself. The preview wraps it in
 * the app theme with a no-op callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.success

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
import androidx.compose.ui.tooling.preview.Preview

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.appTypography

@Composable
fun OrderPickupOtpVerificationSuccessScreen(
    onButtonClick: () -> Unit,
) {
    // The same dimension set drives the icon size, the gap below the icon, and the button's
    // padding and height.
    val dimens = appDimens()

    // The Box stacks two full-size columns on top of each other: the first centres the icon and
    // message, and the second places the button at the top. Because the second column is drawn
    // later, it sits above the first where they overlap.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                modifier = Modifier.size(dimens.iconSize),
                painter = painterResource(id = DrawableIds.ic_baseline_check_circle),
                contentDescription = "",
                tint = AppColors.primary100Color,
            )

            Spacer(modifier = Modifier.height(dimens.smallSpacing))

            // This explicit TextStyle replaces the default text style, so only its colour and font
            // size are set, and every other attribute uses TextStyle defaults instead of the
            // theme's text style.
            Text(
                text = stringResource(
                    id = AppStringResources.order_picked_by_farmer_successfully,
                ),
                style = TextStyle(
                    color = AppColors.textBlack,
                    fontSize = appTypography().bodyFontSize,
                ),
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding comes before height in the modifier chain, so the button itself is
            // buttonHeight tall and the padding adds space outside it rather than shrinking it.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.buttonPadding)
                    .height(dimens.buttonHeight),
                onClick = onButtonClick,
            ) {
                Text(
                    text = stringResource(
                        id = AppStringResources.okay,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun OrderPickupOtpVerificationSuccessScreenPreview() {
    AppTheme {
        // The empty lambda lets the preview render the button without any click behaviour.
        OrderPickupOtpVerificationSuccessScreen(onButtonClick = {})
    }
}
