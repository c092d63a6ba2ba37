/*
 * Gathers three reusable pieces of the onboarding app bar: a back icon, a logout label and a close
 * icon. Each one is a separate lambda, so the bar can use them in different slots, two of them
 * without a receiver and one with a RowScope receiver.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textLightBlack

internal object `ComposableSingletons$OnboardingAppBarKt` {
    /**
     * This lambda has no receiver, so it fits plain icon slots. Its accessibility text is a fixed
     * "Back" literal and is not localized.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_back_white),
            contentDescription = "Back"
        )
    }

    /**
     * Fixed padding of 20dp at the start and 14dp above and below makes the tap area larger than
     * the text. This is set in dp here rather than read from dimensions().
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.logout),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 14.dp,
                bottom = 14.dp
            ),
            style = text14Sp(
                color = textLightBlack
            )
        )
    }

    /**
     * Unlike the back icon, its content description comes from a string resource, so screen
     * readers announce it in the device language.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.close)
        )
    }
}
