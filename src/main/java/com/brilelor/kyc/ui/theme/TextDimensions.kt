/*
 * Groups the kyc screens' text sizes, in sp, into one stable object that the composition provides
 * through LocalTextDimens. Several names share a value by default: fontSize, body, bodySize and
 * fontMedium are all 14 sp.
 */
package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The kyc screens' text sizes; createTypography builds the Material styles from the first four.
 */
@Stable
class TextDimensions(
    val fontSize: TextUnit = 14.sp,
    val smallFontSize: TextUnit = 12.sp,
    val largeFontSize: TextUnit = 16.sp,
    val lineHeight: TextUnit = 20.sp,
    val body: TextUnit = 14.sp,
    val bodySize: TextUnit = 14.sp,
    val fontMedium: TextUnit = 14.sp,
    val fontSmall: TextUnit = 12.sp,
    val headingLineHeight: TextUnit = 24.sp,
    val headingSize: TextUnit = 18.sp,
    val labelSize: TextUnit = 12.sp,
    val lineHeightLarge: TextUnit = 24.sp,
    val lineHeightMedium: TextUnit = 20.sp,
    val lineHeightSmall: TextUnit = 16.sp,
    val titleLineHeight: TextUnit = 24.sp,
    val titleSize: TextUnit = 18.sp,
) {
    /**
     * Function forms that return the same values as titleLineHeight and titleSize.
     */
    fun titleLineHeight(): TextUnit = titleLineHeight
    fun titleSize(): TextUnit = titleSize
}
