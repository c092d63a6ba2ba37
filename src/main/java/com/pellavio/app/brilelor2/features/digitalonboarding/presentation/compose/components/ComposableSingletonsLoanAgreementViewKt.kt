/*
 * Supplies the label that marks e-signing as completed, styled through the shared 16sp text helper
 * and theme color so it matches the other onboarding buttons.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

internal object `ComposableSingletons$LoanAgreementViewKt` {
    /**
     * Unlike the white labels elsewhere, this one uses primary100Color, so it is meant for a
     * button whose background contrasts with the primary color.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.esigning_completed),
            modifier = Modifier.padding(vertical = dimensions().buttonTextVerticalPadding),
            style = text16Sp(
                color = primary100Color,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
