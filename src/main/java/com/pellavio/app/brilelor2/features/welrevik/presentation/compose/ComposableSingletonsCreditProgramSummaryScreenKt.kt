package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * Kept in an object, so all callers share one lambda instance. Reassigning the var changes the
 * content for every later caller.
 */
@Suppress("ktlint")
internal object ComposableSingletonsCreditProgramSummaryScreenKt {
    // Button content: label followed by a trailing arrow icon
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        val text1 = stringResource(AppStringResources.approve_farmers_farmer_financing)
        val style = textSemiBold16sp(Color.Companion.g())
        val baseModifier = Modifier
        val padding = baseModifier.padding(horizontal = appDimensions().buttonContentPadding)
        Text(text = text1, modifier = padding, style = style)
        val painter = painterResource(DrawableIds.ic_circle_arrow_right)
        val contentDescription = null
        val modifier = PaddingKt.m(baseModifier, appDimensions().iconStartPadding, 0f, 0f, 0f, 14, null)
        Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
    }

    /**
     * Returns the current field value, so a reassignment of lambda1 shows up here as well.
     */
    fun getLambda1(): @Composable RowScope.() -> Unit {
        return lambda1
    }
}
