/*
 * Renders the deposit screen's top bar with the deposit title, primary colour, white semi-bold
 * title and white icon tint, and hands back presses to the callback given at construction.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.primary80Color
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp

class AppBarContent(
    private val onBackPress: () -> Unit
) {
    /**
     * The title comes from stringResource, so Content must be called from within a composition.
     */
    @Composable
    fun Content() {
        CustomAppBar(
            title = stringResource(AppStringResources.deposit),
            onBackPress = onBackPress,
            appBarColor = primary80Color,
            titleStyle = textSemiBold18Sp(colorWhite),
            iconTint = Color.White
        )
    }
}
