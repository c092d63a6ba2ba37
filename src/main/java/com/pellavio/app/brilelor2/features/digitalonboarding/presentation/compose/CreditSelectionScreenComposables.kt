package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.compose.rememberNavController
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text16

/**
 * Each lambda is a single shared instance. creditSelectionScreen gets its nav controller from
 * rememberNavController, so it is kept across recompositions at that call site.
 * acceptAndContinueButtonContent's RowScope receiver means it only fits row content slots, such as
 * a button's content.
 */
object CreditSelectionScreenComposables {

    /**
     * Shows the credit selection screen with a fresh nav controller.
     */
    @JvmField
    val creditSelectionScreen: @Composable () -> Unit = {
        CreditSelectionScreen(rememberNavController())
    }

    /**
     * Label of the accept-and-continue button.
     */
    @JvmField
    val acceptAndContinueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.accept_n_continue),
            modifier = Modifier.padding(vertical = dimens().buttonTextVerticalPadding),
            style = text16(Color.White, FontWeight.SemiBold),
        )
    }
}
