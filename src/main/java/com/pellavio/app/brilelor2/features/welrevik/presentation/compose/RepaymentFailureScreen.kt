/*
 * Shows a payment-failure screen as a Scaffold with a fixed body, taken from the shared
 * transactionFailedContent lambda, and a single full-width "okay" button pinned to the bottom bar.
 * The button is the only action on the screen and simply calls onBackPress.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.ButtonColor
import com.pellavio.app.brilelor2.compose.ui.theme.ScreenBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid

@Composable
fun RepaymentFailureScreen(scaffoldState: ScaffoldState = rememberScaffoldState(), onBackPress: () -> Unit) {
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = ScreenBackgroundColor,
        bottomBar = {
            ButtonSolid(
                text = stringResource(AppStringResources.okay),
                onClick = onBackPress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing().screenPadding),
                bgColor = ButtonColor,
                padding = PaddingValues(spacing().screenPadding),
            )
        },
        content = ComposableSingletonsRepaymentFailureScreenKt.transactionFailedContent,
    )
}
