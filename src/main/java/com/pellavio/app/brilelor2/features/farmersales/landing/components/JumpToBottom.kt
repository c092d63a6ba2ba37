/*
 * Draws an extended floating button with a downward arrow that slides in and out as enabled
 * changes. A Compose transition animates a vertical offset between plus and minus the FAB size.
 * The button is composed only while that offset stays above dimens.fabOffset, so it leaves
 * composition partway through the hide animation.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.components

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import uitext.UiText
import uitext.asString

@Composable
internal fun JumpToBottom(
    title: UiText,
    enabled: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Changing enabled retargets the transition, and the offset animation follows from its current
    // value.
    val transition = updateTransition(
        if (enabled) Visibility.VISIBLE else Visibility.GONE,
        label = null,
    )
    val bottomOffset by transition.animateDp(label = "") {
        if (it == Visibility.GONE) {
            // The negative target, paired with the negated y offset below, moves the button
            // downward while it hides.
            dimens.fabSize * -1
        } else {
            dimens.fabSize
        }
    }
    // The button is shown only while its animated offset is above the threshold.
    if (bottomOffset > dimens.fabOffset) {
        // A positive Compose offset moves content down, so y is negated to lift the button as
        // bottomOffset grows. Its height is pinned to fabSize.
        ExtendedFloatingActionButton(
            text = { Text(title.asString()) },
            onClick = onClicked,
            contentColor = MaterialTheme.colors.primary,
            modifier = modifier
                .offset(x = dimens.fabOffset, y = -bottomOffset)
                .height(dimens.fabSize),
            icon = {
                Icon(
                    imageVector = Icons.Filled.ArrowDownward,
                    contentDescription = null,
                    modifier = Modifier.height(dimens.iconSize),
                    tint = Color.White,
                )
            },
        )
    }
}
