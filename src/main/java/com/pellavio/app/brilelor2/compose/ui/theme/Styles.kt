/*
 * Composable functions that hand a screen a TextStyle under the name it asks for. Each one passes
 * a colour, and on some an optional weight or size, to one of the sized base styles. Most default
 * the colour to getTextBlack(), which is evaluated on each call, so it reads AppColors.textBlack
 * at that moment. Optional weight and size go through the private with() extension, which keeps
 * the base value when the argument is null or Unspecified. The objects at the end expose a few
 * top-level styles as members for callers that reach them through an object name.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

// Text styles named for their role on screen. Each is one of the sized styles in TypeKt.kt, so a
// role looks the same on every screen.

@Composable
fun titleTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun subtitleTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun headingTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold20Sp(color)

/**
 * captionTextStyle() with no arguments cannot resolve to this overload, whose color has no
 * default. It therefore takes the caption style from the no-argument captionTextStyle and replaces
 * only its colour.
 */
@Composable
fun captionTextStyle(color: Color): TextStyle = captionTextStyle().copy(color = color)

@Composable
fun labelTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun messageTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun valueTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun amountTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun highlightTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun buttonTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

/**
 * Calls textNormal12sp, spelled with a lower-case sp, which is a different function from this one.
 * Writing textNormal12Sp there would call this function again and recurse without end.
 */
@Composable
fun textNormal12Sp(color: Color = getTextBlack()): TextStyle = textNormal12sp(color)

// The styles below are named by single screens; each is one of the sized styles above, given the
// colour, weight and size its callers pass.

@Composable
fun actionTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun amountInWordsStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun amountStyle(textColor: Color = getTextBlack()): TextStyle = textSemiBold16Sp(textColor)

/**
 * appBarTextStyle, appBarTitleStyle and appBarTitleTextStyle are three names for the same
 * textSemiBold18Sp call, so changing one leaves the other two as they were.
 */
@Composable
fun appBarTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold18Sp(color)

@Composable
fun appBarTitleStyle(color: Color = getTextBlack()): TextStyle = textSemiBold18Sp(color)

@Composable
fun appBarTitleTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold18Sp(color)

/**
 * Unlike its neighbours, this defaults to AppColors.colorWhite rather than getTextBlack(). That
 * matches the colorWhite that buttonTextColor in Colors.kt reads.
 */
@Composable
fun appButtonTextStyle(color: Color = AppColors.colorWhite): TextStyle = textSemiBold16Sp(color)

/**
 * With fontWeight left null, with() keeps text14Sp's own weight. Passing FontWeight.Bold replaces
 * only the weight and leaves size and colour as text14Sp set them.
 */
@Composable
fun appTextStyle(color: Color = getTextBlack(), fontWeight: FontWeight? = null): TextStyle = text14Sp(color).with(fontWeight)

@Composable
fun b2(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun b3(color: Color = getTextBlack()): TextStyle = text12Sp(color)

/**
 * With fontSize left Unspecified, the badge keeps textSemiBold12Sp's size. Passing 10.sp gives a
 * 10sp badge with the same weight and colour.
 */
@Composable
fun badgeTextStyle(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textSemiBold12Sp(color).with(fontSize = fontSize)

/**
 * Passes no colour, so the result carries whatever colour text14Sp uses when called without one.
 * The same holds for every style here that takes no parameters.
 */
@Composable
fun baseTextStyle(): TextStyle = text14Sp()

@Composable
fun body(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = text14Sp(color).with(fontSize = fontSize)

@Composable
fun Body14Medium(textColor: Color = getTextBlack()): TextStyle = textMedium14Sp(textColor)

@Composable
fun Body16Medium(textColor: Color = getTextBlack()): TextStyle = textMedium16Sp(textColor)

@Composable
fun Body20Bold(textColor: Color = getTextBlack()): TextStyle = textBold20Sp(textColor)

@Composable
fun body2(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun body200(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun bodyEmphasisTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

/**
 * Both overrides are optional and independent. bodyMedium16Sp(fontSize = 18.sp) keeps
 * textMedium16Sp's weight and changes only the size, and bodyMedium16Sp(fontWeight =
 * FontWeight.Bold) keeps textMedium16Sp's size.
 */
@Composable
fun bodyMedium16Sp(color: Color = getTextBlack(), fontWeight: FontWeight? = null, fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textMedium16Sp(color).with(fontWeight, fontSize)

@Composable
fun bodyMediumText14Sp(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun bodyStyle(textColor: Color = getTextBlack()): TextStyle = text14Sp(textColor)

@Composable
fun BodyTextStyleNormal16SP(color: Color = getTextBlack()): TextStyle = text16Sp(color)

@Composable
fun boldTitleTextStyle(color: Color = getTextBlack()): TextStyle = textBold18Sp(color)

@Composable
fun buttonText(): TextStyle = textSemiBold16Sp()

@Composable
fun caption(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun captionRegular(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun captionStyle(textColor: Color = getTextBlack()): TextStyle = text12Sp(textColor)

@Composable
fun captionText(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun coloredTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun colorTextStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun countTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun descriptionStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun descriptionTextStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun footnoteText(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun getBodyTextStyle(): TextStyle = text14Sp()

@Composable
fun getTextB1Base(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun getTextH3Base(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun getTextKnockOffBase(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun H16SemiBold(): TextStyle = textSemiBold16Sp()

@Composable
fun H20SemiBold(): TextStyle = textSemiBold20Sp()

/**
 * A fontWeight passed here replaces textBold18Sp's weight, so h3Bold18Sp(fontWeight =
 * FontWeight.Normal) is not bold despite the name.
 */
@Composable
fun h3Bold18Sp(color: Color = getTextBlack(), fontWeight: FontWeight? = null, fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textBold18Sp(color).with(fontWeight, fontSize)

@Composable
fun h4(color: Color = getTextBlack()): TextStyle = textSemiBold18Sp(color)

@Composable
fun h5(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun h6(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textSemiBold14Sp(color).with(fontSize = fontSize)

@Composable
fun headingTextBold18Sp(color: Color = getTextBlack()): TextStyle = textBold18Sp(color)

@Composable
fun headlineSmallText(): TextStyle = textSemiBold18Sp()

@Composable
fun i14AltStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun infoTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

/**
 * inputTextHintStyle and inputTextStyle return the same text14Sp() style, so a hint and the typed
 * text look alike unless the caller changes the colour.
 */
@Composable
fun inputTextHintStyle(): TextStyle = text14Sp()

@Composable
fun inputTextStyle(): TextStyle = text14Sp()

@Composable
fun LabelStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun labelStyle(textColor: Color = getTextBlack()): TextStyle = text12Sp(textColor)

@Composable
fun level4Medium(color: Color = getTextBlack(), fontWeight: FontWeight? = null): TextStyle = textMedium14Sp(color).with(fontWeight)

@Composable
fun linkTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun listItemSubtitleStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun listItemTitleStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun login12sp(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun login16sp(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = text16Sp(color).with(fontSize = fontSize)

@Composable
fun modeTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun overdueAmountStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun overdueLabelStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun primaryText14sp(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = text14Sp(color).with(fontSize = fontSize)

@Composable
fun priceTextStyle(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textSemiBold14Sp(color).with(fontSize = fontSize)

@Composable
fun regularTextStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun rowTextStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun secondaryTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun sectionHeaderStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun sectionHeaderTextStyle(textColor: Color = getTextBlack()): TextStyle = textSemiBold16Sp(textColor)

@Composable
fun simpleRegular(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun smallTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun statusTitleStyle(color: Color = getTextBlack()): TextStyle = textSemiBold18Sp(color)

@Composable
fun STYLE_B8_M(): TextStyle = textMedium14Sp()

@Composable
fun STYLE_H8_S(): TextStyle = textSemiBold16Sp()

@Composable
fun subHeadingStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun subheadText(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun subLabelTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun text16(color: Color = getTextBlack(), fontWeight: FontWeight? = null): TextStyle = text16Sp(color).with(fontWeight)

@Composable
fun text40Bold14sp(color: Color = getTextBlack()): TextStyle = textBold14Sp(color)

@Composable
fun textButton(color: Color = getTextBlack(), fontWeight: FontWeight? = null): TextStyle = textSemiBold16Sp(color).with(fontWeight)

@Composable
fun TextFieldStyle(): TextStyle = text14Sp()

@Composable
fun textFieldTextStyle(): TextStyle = text14Sp()

@Composable
fun textMedium(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun textNormal(color: Color = getTextBlack()): TextStyle = text14Sp(color)

/**
 * Takes its style from textParagraphT2, the same base that AppTypography.textParagraphT2 reaches.
 */
@Composable
fun textParagraphPlaceholder(color: Color = getTextBlack()): TextStyle = textParagraphT2(color)

@Composable
fun textRegular12Sp(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun textRegularPrimaryColor(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun textRegularSecondaryColor(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun textSectionTitle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun textSemi14Sp(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun textStepLabel(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun textStyle(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = text14Sp(color).with(fontSize = fontSize)

@Composable
fun textStyleBody(): TextStyle = text14Sp()

@Composable
fun textStyleBodyMedium(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textMedium14Sp(color).with(fontSize = fontSize)

@Composable
fun textStyleBodySmall(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = text12Sp(color).with(fontSize = fontSize)

@Composable
fun textStyleLabelMedium(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textMedium12Sp(color).with(fontSize = fontSize)

@Composable
fun textStyleTitleLarge(color: Color = getTextBlack()): TextStyle = textSemiBold20Sp(color)

@Composable
fun titleText(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun typeSemiBold14sp(color: Color = getTextBlack(), fontSize: TextUnit = TextUnit.Unspecified): TextStyle = textSemiBold14Sp(color).with(fontSize = fontSize)

@Composable
fun xs14RegularStyle(color: Color = getTextBlack()): TextStyle = text14Sp(color)

@Composable
fun xsRegularStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun title(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun d2(color: Color = getTextBlack()): TextStyle = text12Sp(color)

/**
 * A property rather than a function, so callers cannot pass a colour. Each read in composition
 * builds textMedium14Sp with AppColors.primaryTextColor, the member that filterContentColor in
 * Colors.kt also reads.
 */
val filterTextStyle: TextStyle
    @Composable get() = textMedium14Sp(AppColors.primaryTextColor)

@Composable
fun bannerTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

/**
 * Example: on a base with SemiBold weight and 14sp, with() called with no arguments returns an
 * equal copy. with(fontSize = 18.sp) keeps SemiBold and sets 18sp, and with(FontWeight.Normal)
 * keeps 14sp. A size of 0.sp counts as specified and is applied as given.
 */
private fun TextStyle.with(fontWeight: FontWeight? = null, fontSize: TextUnit = TextUnit.Unspecified): TextStyle =
    copy(fontWeight = fontWeight ?: this.fontWeight, fontSize = if (fontSize.isSpecified) fontSize else this.fontSize)

/**
 * Swaps only the colour of any style passed in, leaving family, weight and size as that style has
 * them.
 */
@Composable
fun textStyleOf(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

/**
 * textStyleWithColor and sizedColorTextStyle give the same result and differ only in parameter
 * order. Both pass fontSize straight to text14Sp instead of through with(), so what
 * TextUnit.Unspecified does here depends on text14Sp alone.
 */
@Composable
fun textStyleWithColor(color: Color, fontSize: TextUnit): TextStyle = text14Sp(color, fontSize = fontSize)

@Composable
fun sizedColorTextStyle(fontSize: TextUnit, color: Color): TextStyle = text14Sp(color, fontSize = fontSize)

/**
 * Each member calls the top-level function of the same name through its full package path. An
 * unqualified textParagraphT2(color) inside the object would resolve to the member itself and
 * recurse without end. base() is the exception, calling text14Sp under a different name.
 */
object AppTypography {
    @Composable
    fun base(): TextStyle = text14Sp()

    @Composable
    fun textParagraphT2(color: Color): TextStyle = com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2(color)

    @Composable
    fun textHeadingH5(color: Color): TextStyle = com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5(color)

    @Composable
    fun textSubHeadingS1(color: Color): TextStyle = com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS1(color)

    @Composable
    fun textSubHeadingS3(color: Color): TextStyle = com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3(color)
}

object Type {
    /**
     * Built once, when Type is first used, as a plain value outside composition. It sets only the
     * weight and the family from FormattedSlab, so size and colour stay unset.
     */
    val textSemiBold: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold, fontFamily = FormattedSlab.semiBoldFontFamily)
}

object TypeStyle {
    val captionTextBoldStyle: TextStyle
        @Composable get() = com.pellavio.app.brilelor2.compose.ui.theme.captionTextBoldStyle()

    /**
     * Qualified because an unqualified textSemiBold16Sp(color) inside TypeStyle would find this
     * member first and call itself.
     */
    @Composable
    fun textSemiBold16Sp(color: Color): TextStyle = com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp(color)
}
