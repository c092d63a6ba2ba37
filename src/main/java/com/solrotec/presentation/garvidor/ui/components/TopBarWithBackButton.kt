/*
 * Draws a full-width, elevated bar with a back-arrow icon button followed by a one-line title. The
 * bar's colour comes from AppColors, and its elevation, height and spacing come from getDimens. A
 * tap on the icon only calls the caller's onClick, and any navigation is left to that caller.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import colors.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textSemiBold18Sp

@Composable
internal fun TopBarWithBackButton(title: String, onClick: () -> Unit) {

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.getColorFFF2F2F2(),
        elevation = getDimens().elevation,
    ) {
        // The row takes its fixed height from getDimens().height and centres its children
        // vertically, so the icon and the title line up no matter what title is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(getDimens().height),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's contentDescription is a fixed English string rather than a string
            // resource, so it stays the same in every locale.
            IconButton(
                onClick = { onClick() }, content = {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "back arrow",
                    )
                }
            )

            // A title wider than the space left after the icon is cut to one line ending in an
            // ellipsis, so the bar never wraps or grows taller.
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = getDimens().spacing,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textSemiBold18Sp(Color.Black),
            )
        }
    }
}
