/*
 * Draws the credit-onboarding app bar as a callable composable and forwards the back press to the
 * supplied callback.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp

class OnBoardingStepsTopBarContent(private val onBackPress: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The title colour and icon tint are passed as Color.Unspecified, so no explicit colour is
        // set for them here; only the bar colour, primary80Color, is fixed.
        CustomAppBar(
            title = stringResource(AppStringResources.credit_onboarding),
            onBackPress = { onBackPress() },
            appBarColor = AppColors.primary80Color,
            titleStyle = textSemiBold18Sp(
                color = Color.Unspecified,
            ),
            iconTint = Color.Unspecified,
        )
    }

}
