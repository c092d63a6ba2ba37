/*
 * Draws a compact text button with a label, a small gap and an arrow icon, and runs the given
 * action when it is tapped.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.newproductswidget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14sp

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API. Turning the enforcement off keeps the button from being padded up to the minimum
 * touch size, which would also make the title row that holds it taller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViewAllButton(
    navigateToProductList: () -> Unit,
) {
    // Let the button keep its own size instead of the minimum touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // TextButton lays out its content in a row, so the label, spacer and arrow sit side by
        // side in that order, and a click calls navigateToProductList directly.
        TextButton(
            onClick = navigateToProductList,
        ) {
            // The color is set in the text style, so the label does not take the button's default
            // content color.
            Text(
                text = stringResource(AppStringResources.view_all),
                style = textSemiBold14sp(color = color0E7A41),
            )

            Spacer(modifier = Modifier.width(spacing.spacingXSmall))

            Image(
                painter = painterResource(DrawableIds.ic_arrow),
                contentDescription = "",
            )
        }
    }
}
