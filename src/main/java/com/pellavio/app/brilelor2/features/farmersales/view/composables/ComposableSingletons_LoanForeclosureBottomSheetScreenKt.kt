/*
 * Provides the content lambda for a call-now button on the loan foreclosure bottom sheet. Inside
 * the button's RowScope it lays out a call icon tinted with ButtonIconTint, with end padding to
 * separate it from the text, followed by a white semi-bold label.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.ButtonIconTint
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * The lambda is built once on this object and shared. The image has a null content description, so
 * accessibility services announce only the label text that follows it.
 */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons_LoanForeclosureBottomSheetScreenKt {
    // Call icon and label inside the "call now" button.
    val callNowButtonContent: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_call),
            contentDescription = null,
            modifier = Modifier.padding(end = appDimensions().buttonIconEndPadding),
            colorFilter = ColorFilter.tint(ButtonIconTint),
        )
        Text(
            stringResource(R.string.call_now),
            modifier = Modifier.padding(appDimensions().buttonTextPadding),
            style = textSemiBold16sp(Color.White),
        )
    }
}
