/*
 * Holds the app's text sizes and line heights as one immutable set, where every field defaults to
 * a fixed sp value and many names share a value (body, bodySize, text14 and sp14 are all 14 sp).
 * Both factory functions build it with no arguments, so each returns these defaults. The accessor
 * functions return the field of the same name, for callers that read a size as a call instead of a
 * property.
 */
package com.brilelor.core_ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The text sizes the screens read through getTextDimens(). A size written in the name (sp14,
 * text12) is that size.
 */
@Stable
class TextDimensions(
    val actionTextSize: TextUnit = 14.sp,
    val altTitle: TextUnit = 18.sp,
    val amountSize: TextUnit = 18.sp,
    val amountTextSize: TextUnit = 18.sp,
    val body: TextUnit = 14.sp,
    val bodySize: TextUnit = 14.sp,
    val bodyTextSize: TextUnit = 14.sp,
    val boldFontSize: TextUnit = 14.sp,
    val buttonTextSize: TextUnit = 14.sp,
    val caption: TextUnit = 12.sp,
    val captionTextSize: TextUnit = 12.sp,
    val extraLargeLineHeight: TextUnit = 32.sp,
    val highlightTextSize: TextUnit = 18.sp,
    val labelSize: TextUnit = 12.sp,
    val labelTextSize: TextUnit = 12.sp,
    val large: TextUnit = 18.sp,
    val largeLineHeight: TextUnit = 28.sp,
    val lineHeight: TextUnit = 20.sp,
    val lineHeightLarge: TextUnit = 24.sp,
    val linkTextSize: TextUnit = 14.sp,
    val medium: TextUnit = 14.sp,
    val mediumFontSize: TextUnit = 14.sp,
    val messageTextSize: TextUnit = 14.sp,
    val small: TextUnit = 12.sp,
    val smallTextSize: TextUnit = 12.sp,
    val sp10: TextUnit = 10.sp,
    val sp12: TextUnit = 12.sp,
    val sp14: TextUnit = 14.sp,
    val sp16: TextUnit = 16.sp,
    val sp18: TextUnit = 18.sp,
    val sp20: TextUnit = 20.sp,
    val sp24: TextUnit = 24.sp,
    val subTitle: TextUnit = 18.sp,
    val symbolTextSize: TextUnit = 14.sp,
    val text12: TextUnit = 12.sp,
    val text14: TextUnit = 14.sp,
    val textMedium: TextUnit = 14.sp,
    val textSize: TextUnit = 14.sp,
    val textSizeBody: TextUnit = 14.sp,
    val textSizeDescription: TextUnit = 14.sp,
    val textSizeHeader: TextUnit = 14.sp,
    val textSizeSmall: TextUnit = 12.sp,
    val textSizeTitle: TextUnit = 18.sp,
    val textSmall: TextUnit = 12.sp,
    val title: TextUnit = 18.sp,
    val titleLineHeight: TextUnit = 24.sp,
    val titleTextSize: TextUnit = 18.sp,
    val valueSize: TextUnit = 14.sp,
) {
    // Each function returns the field it is named after. Kotlin allows this because the property's
    // JVM getter is getActionTextSize, which does not clash with actionTextSize().
    fun actionTextSize(): TextUnit = actionTextSize
    fun bodySize(): TextUnit = bodySize
    fun highlightTextSize(): TextUnit = highlightTextSize
    fun labelTextSize(): TextUnit = labelTextSize
    fun linkTextSize(): TextUnit = linkTextSize
    fun messageTextSize(): TextUnit = messageTextSize
    fun titleLineHeight(): TextUnit = titleLineHeight
}

/**
 * Takes every default: 14 sp body, 12 sp caption, 18 sp title, and so on.
 */
fun getNormalTextDimensions(): TextDimensions = TextDimensions()

/**
 * Also builds with no arguments, so its sizes equal those of getNormalTextDimensions() field for
 * field.
 */
fun getSmallTextDimensions(): TextDimensions = TextDimensions()
