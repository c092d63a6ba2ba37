/*
 * Builds a Material Typography from a TextDimensions value, so each defined style takes its size
 * from the font sizes and line height carried there instead of fixed values. Styles not passed to
 * the constructor keep Typography's defaults.
 */
package com.brilelor.kyc.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

fun createTypography(
    textDimensions: TextDimensions
): Typography {
    // h5 gets the small size and h6 the large one, so h6 renders larger than h5. subtitle1 and
    // subtitle2 are identical, as are body1 and caption. button and body2 fix the colour to white.
    return Typography(
        h4 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = textDimensions.fontSize
        ),
        h5 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = textDimensions.smallFontSize
        ),
        h6 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = textDimensions.largeFontSize
        ),
        subtitle1 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = textDimensions.smallFontSize,
            lineHeight = textDimensions.fontSize
        ),
        button = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = textDimensions.fontSize,
            color = Color.White
        ),
        subtitle2 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = textDimensions.smallFontSize,
            lineHeight = textDimensions.fontSize
        ),
        body2 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = textDimensions.fontSize,
            lineHeight = textDimensions.fontSize,
            color = Color.White
        ),
        body1 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = textDimensions.fontSize,
            lineHeight = textDimensions.lineHeight
        ),
        caption = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = textDimensions.fontSize,
            lineHeight = textDimensions.lineHeight
        )
    )
}
