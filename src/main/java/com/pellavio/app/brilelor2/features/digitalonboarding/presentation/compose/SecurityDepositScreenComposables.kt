package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

/**
 * Both lambdas take a RowScope receiver so they fit button content slots. helplineButtonContent
 * wraps its texts in a Column, because a RowScope slot alone would place them side by side.
 */
object SecurityDepositScreenComposables {

    /**
     * Label of the outlined go-to-dashboard button.
     */
    @JvmField
    val goToDashboardButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.go_to_dashboard),
            modifier = Modifier.padding(dimens().outlinedButtonTextPadding),
            style = textSemiBold14Sp(),
        )
    }

    /**
     * Content of the helpline text button: caption above the phone number.
     */
    @JvmField
    val helplineButtonContent: @Composable RowScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caption is emitted first, so it sits above the number.
            Text(
                text = stringResource(AppStringResources.call_our_24_7_helpline),
                style = text14Sp(neutral80Color),
            )
            // The number is a fixed literal, not a string resource, so it is never translated.
            Text(
                text = "+0000-00000000",
                style = textSemiBold14Sp(neutral80Color),
            )
        }
    }
}
