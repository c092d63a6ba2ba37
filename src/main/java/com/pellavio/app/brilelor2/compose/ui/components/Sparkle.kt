/*
 * Shows the sparkle drawable as a square icon whose side is dimens().iconSize. It passes that size
 * both as a modifier and as float height and width to loadImageWithSize.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

@Composable
fun Sparkle(modifier: Modifier = Modifier) {
    // iconSize.value is the bare Dp number as a Float, not a pixel count.
    loadImageWithSize(
        uri = DrawableIds.sparkle,
        modifier = modifier.size(dimens().iconSize),
        height = dimens().iconSize.value,
        width = dimens().iconSize.value
    )
}
