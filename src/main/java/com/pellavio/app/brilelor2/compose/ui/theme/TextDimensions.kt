/*
 * Holds one fixed table of text sizes in sp and many alias names laid over it. TextDimensions
 * takes the raw sizes as constructor values, and each alias is a getter that returns one of them,
 * so changing a raw size moves every alias that points at it. The single instance textSizes is
 * built once at top level with each sp_N set to N.sp. The functions and properties at the end all
 * return that same instance, so no caller gets a separate copy.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Every property is a val and each getter only forwards, so two reads of one alias give the same
 * value. The sizes 1, 3, 5, 6, 22, 28 and 36 sp have no alias and are reached only through their
 * sp_N names.
 */
@Stable
class TextDimensions(
    val sp_1: TextUnit,
    val sp_3: TextUnit,
    val sp_5: TextUnit,
    val sp_6: TextUnit,
    val sp_8: TextUnit,
    val sp_10: TextUnit,
    val sp_12: TextUnit,
    val sp_14: TextUnit,
    val sp_16: TextUnit,
    val sp_17: TextUnit,
    val sp_18: TextUnit,
    val sp_20: TextUnit,
    val sp_22: TextUnit,
    val sp_24: TextUnit,
    val sp_28: TextUnit,
    val sp_36: TextUnit,
) {
    // Names the screens read, each standing for one of the sizes above. A size written in the
    // name (sp14, lineHeight20Sp) is that size.
    val amountSize: TextUnit get() = sp_18
    val appBarTitleSize: TextUnit get() = sp_18
    val asteriskFontSize: TextUnit get() = sp_10
    val asteriskTextSize: TextUnit get() = sp_10
    val attributeTextSize: TextUnit get() = sp_12
    val badgeTextSize: TextUnit get() = sp_10
    val bannerTextSize: TextUnit get() = sp_14
    val body: TextUnit get() = sp_14
    val body16: TextUnit get() = sp_16
    val bodyFontSize: TextUnit get() = sp_14
    val bodyLineHeight: TextUnit get() = sp_20
    val bodySize: TextUnit get() = sp_14
    val bodyTextSize: TextUnit get() = sp_14
    val button: TextUnit get() = sp_14
    val buttonText: TextUnit get() = sp_14
    val buttonTextSize: TextUnit get() = sp_14
    val caption: TextUnit get() = sp_12
    val captionFontSize: TextUnit get() = sp_12
    val captionSize: TextUnit get() = sp_12
    val captionTextSize: TextUnit get() = sp_12
    val descriptionSize: TextUnit get() = sp_14
    val detailTextSize: TextUnit get() = sp_14
    val errorTextSize: TextUnit get() = sp_12
    val exButtonSize: TextUnit get() = sp_14
    val extraSmall: TextUnit get() = sp_10
    val extraSmallOne: TextUnit get() = sp_10
    val defaultSize: TextUnit get() = sp_14
    /**
     * The one getter that gives a FontFamily rather than a TextUnit; it forwards
     * FormattedSlab.regularFontFamily on each read.
     */
    val fontFamily: FontFamily get() = FormattedSlab.regularFontFamily
    val fontSize: TextUnit get() = sp_14
    val fontSizeRegular: TextUnit get() = sp_14
    val h4: TextUnit get() = sp_18
    val heading: TextUnit get() = sp_18
    val headingSize: TextUnit get() = sp_18
    val helperText: TextUnit get() = sp_10
    val highlight: TextUnit get() = sp_18
    val highlightTextSize: TextUnit get() = sp_18
    val inputText: TextUnit get() = sp_14
    val labelFontSize: TextUnit get() = sp_12
    val labelSize: TextUnit get() = sp_12
    val labelTextSize: TextUnit get() = sp_12
    val large: TextUnit get() = sp_18
    val lineHeight: TextUnit get() = sp_20
    val lineHeight20Sp: TextUnit get() = sp_20
    val lineHeight24Sp: TextUnit get() = sp_24
    val lineHeightMedium: TextUnit get() = sp_20
    /**
     * 16 sp, below lineHeight and lineHeightMedium, which both give 20 sp.
     */
    val lineHeightSmall: TextUnit get() = sp_16
    val maxPriceTextSize: TextUnit get() = sp_18
    val medium: TextUnit get() = sp_14
    val mediumFontSize: TextUnit get() = sp_14
    val mediumSP: TextUnit get() = sp_14
    val messageTextSize: TextUnit get() = sp_14
    /**
     * 10 sp, against 18 sp for maxPriceTextSize and 14 sp for priceTextSize.
     */
    val minPriceTextSize: TextUnit get() = sp_10
    val minTextSize: TextUnit get() = sp_10
    val previewTextSize: TextUnit get() = sp_14
    val priceTextSize: TextUnit get() = sp_14
    val primary: TextUnit get() = sp_14
    val productNameTextSize: TextUnit get() = sp_14
    val regular: TextUnit get() = sp_14
    val searchTextSize: TextUnit get() = sp_14
    val secondary: TextUnit get() = sp_14
    val sizeMedium: TextUnit get() = sp_14
    val sizeSmall: TextUnit get() = sp_12
    val small: TextUnit get() = sp_12
    val smallFontSize: TextUnit get() = sp_12
    val smallSize: TextUnit get() = sp_12
    val smallSP: TextUnit get() = sp_12
    val sp10: TextUnit get() = sp_10
    val sp12: TextUnit get() = sp_12
    val sp14: TextUnit get() = sp_14
    val sp16: TextUnit get() = sp_16
    /**
     * The only alias on sp_17.
     */
    val sp17: TextUnit get() = sp_17
    val sp18: TextUnit get() = sp_18
    val sp20: TextUnit get() = sp_20
    val sp24: TextUnit get() = sp_24
    val subTitleLineHeight: TextUnit get() = sp_20
    val title: TextUnit get() = sp_18
    val titleFontSize: TextUnit get() = sp_18
    val titleLineHeight: TextUnit get() = sp_24
    // The delivery OTP box (heading size, letters spread apart) and the driver name label
    val headingStyle: TextUnit get() = sp_18
    /**
     * 8 sp, the only alias on sp_8.
     */
    val letterSpacing: TextUnit get() = sp_8
    val labelSemiBold: TextUnit get() = sp_14
    val titleSize: TextUnit get() = sp_18
    val titleTextSize: TextUnit get() = sp_18
    val tncLineHeight: TextUnit get() = sp_20
    /**
     * Gives 16 sp, the same size as sp16 and body16.
     */
    val x1: TextUnit get() = sp_16
}

/**
 * The one text size set every screen reads, whichever name it uses.
 */
val textSizes = TextDimensions(
    sp_1 = 1.sp,
    sp_3 = 3.sp,
    sp_5 = 5.sp,
    sp_6 = 6.sp,
    sp_8 = 8.sp,
    sp_10 = 10.sp,
    sp_12 = 12.sp,
    sp_14 = 14.sp,
    sp_16 = 16.sp,
    sp_17 = 17.sp,
    sp_18 = 18.sp,
    sp_20 = 20.sp,
    sp_22 = 22.sp,
    sp_24 = 24.sp,
    sp_28 = 28.sp,
    sp_36 = 36.sp,
)

/**
 * Kotlin lets a function share the name of the textSizes property, so callers can write
 * textSizes() or textSizes and get the same object.
 */
fun textSizes(): TextDimensions = textSizes

/**
 * Another name for the same instance; it builds nothing new.
 */
fun getTextDimensions(): TextDimensions = textSizes


/**
 * A getter, but it returns the stored textSizes instance rather than making a new one on each
 * read.
 */
val appTextSizes: TextDimensions get() = textSizes

fun appTextSizes(): TextDimensions = textSizes

val fontSizes: TextDimensions get() = textSizes

fun fontSizes(): TextDimensions = textSizes

/**
 * As with the other forwarders, any change to textSizes shows up through this name too.
 */
val textDimens: TextDimensions get() = textSizes
