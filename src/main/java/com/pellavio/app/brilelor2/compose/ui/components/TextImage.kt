/*
 * Lays out a drawable and a text side by side in a single Row; the caller's modifier applies to
 * the row, and the gap between them comes from the theme's dimens.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

/**
 * A start icon followed by a line of text, both centred on the row; imageTint, when given, tints
 * the icon.
 */
@Composable
fun TextImage(
    @DrawableRes startIconId: Int,
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    imageTint: ColorFilter? = null,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon and announce only
        // the text.
        Image(
            painter = painterResource(id = startIconId),
            contentDescription = null,
            colorFilter = imageTint,
        )
        // The spacing is start padding on the text, not on the icon, so it still takes room when
        // the text is empty.
        Text(
            text = text,
            style = textStyle,
            modifier = Modifier.padding(start = dimens().iconTextSpacing),
        )
    }
}
