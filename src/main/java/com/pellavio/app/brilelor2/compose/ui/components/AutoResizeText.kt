package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The two font-size bounds of an [AutoResizeText], given in either order: the text starts at the
 * larger and may shrink down to the smaller.
 */
class AutoResizeTextStyle(firstSize: TextUnit, secondSize: TextUnit) {
    val maxFontSize: TextUnit = if (firstSize.value >= secondSize.value) firstSize else secondSize
    val minFontSize: TextUnit = if (firstSize.value >= secondSize.value) secondSize else firstSize
}

/**
 * Text that starts at the style's largest size and shrinks one sp at a time while it does not fit
 * in [maxLines] and the bounds; at the smallest size it is cut as [overflow] says. A new text or
 * style starts again from the largest size.
 */
@Composable
fun AutoResizeText(
    text: String,
    autoResizeStyle: AutoResizeTextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    var fontSize by remember(text, autoResizeStyle) { mutableStateOf(autoResizeStyle.maxFontSize) }
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value > autoResizeStyle.minFontSize.value) {
                fontSize = (fontSize.value - 1f).coerceAtLeast(autoResizeStyle.minFontSize.value).sp
            }
        }
    )
}
