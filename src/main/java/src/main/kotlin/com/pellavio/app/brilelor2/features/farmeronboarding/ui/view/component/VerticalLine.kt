/*
 * Draws a thin vertical divider that fills its parent's height minus a dimens.padding12 inset at
 * the top and bottom. It uses a neutral colour unless the caller passes one.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun VerticalLine(modifier: Modifier = Modifier, color: Color = AppColors.getNeutral60Color()) {

    // The caller's modifier is applied first, then the padding, then fillMaxHeight. The inset is
    // therefore taken out of the height the line fills, and the line is dimens.x1 wide.
    Divider(
        modifier = modifier
            .padding(vertical = dimens.padding12)
            .fillMaxHeight()
            .width(dimens.x1),
        color = color
    )
}
