/*
 * Builds the Compose TextStyle values that the app's screens use for text. The first few
 * composables read a slot of the current MaterialTheme.typography and at most swap its color or
 * weight, so they follow whatever Typography the theme holds. Most of the rest build a fresh
 * TextStyle from sizes returned by getTextDimensions(), a Noto Sans or FormattedSlab font family,
 * and includeFontPadding = false. The textParagraph, textSubHeading, textButton, textCaption and
 * textHeading groups use literal sp defaults and let the caller override every attribute.
 * typography(textDimensions) builds a Material Typography whose sizes all come from the
 * TextDimensions it is given.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.pellavio.app.brilelor2.R

/**
 * Only the color, and a weight the caller passes, are replaced. Every other attribute still comes from the theme's typography, so
 * changing the theme also changes this style.
 */
@Composable
fun bodyTextStyle(color: Color = getTextBlack(), fontWeight: FontWeight? = null) = MaterialTheme.typography.body1.copy(
    color = color,
    fontWeight = fontWeight ?: MaterialTheme.typography.body1.fontWeight
)

/**
 * Only the color can be swapped here, so the weight, size and line height always come from the
 * theme's subtitle1.
 */
@Composable
fun subTitleTextStyle(color: Color = getTextBlack()) = MaterialTheme.typography.subtitle1.copy(
    color = color
)

/**
 * Returns the theme's subtitle2 as it is, including its color, so callers cannot recolor it
 * through this function.
 */
@Composable
fun subTitleTextStyle2() = MaterialTheme.typography.subtitle2

/**
 * Returns the theme's caption as it is, color included.
 */
@Composable
fun captionTextStyle() = MaterialTheme.typography.caption

/**
 * Reads the h6 slot rather than caption; in typography() that slot is Bold at sp12 with no color
 * set.
 */
@Composable
fun captionTextBoldStyle() = MaterialTheme.typography.h6

/**
 * Noto Sans is loaded as one Font with Compose's default Normal weight, so a SemiBold or Bold
 * request is matched to that file and may be drawn with weight synthesis. includeFontPadding =
 * false drops the extra font padding, so lineHeight alone sets the vertical spacing.
 */
@Composable
fun text18Sp(color : Color = getNeutral90Color(),fontWeight: FontWeight = FontWeight.SemiBold,
             lineHeight : TextUnit = getTextDimensions().sp24, fontSize: TextUnit = getTextDimensions().sp18 ) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
    )

/**
 * With the defaults, size and line height are both sp14, so lines get no extra leading; both can
 * be overridden, unlike text10Sp and text12Sp.
 */
@Composable
fun text14Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimensions().sp14,
    fontSize: TextUnit = getTextDimensions().sp14
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
)

/**
 * Font size is fixed at sp10; only color, weight and line height can be changed.
 */
@Composable
fun text10Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimensions().sp10
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = getTextDimensions().sp10,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
)

/**
 * Uses FormattedSlab's regular family instead of Noto Sans, and the passed weight is applied to
 * that family. Size is fixed at sp12.
 */
@Composable
fun text12Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimensions().sp12
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = getTextDimensions().sp12,
    fontFamily = FormattedSlab.regularFontFamily,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
)

/**
 * Same shape as text14Sp, but the font comes from FormattedSlab's regular family; size and line
 * height default to sp16.
 */
@Composable
fun text16Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = getTextDimensions().sp16,
    fontSize: TextUnit = getTextDimensions().sp16
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = FormattedSlab.regularFontFamily,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
)

/**
 * Weight is fixed at Medium. Line height defaults to sp24 over an sp20 size, which gives 4sp of
 * leading per line.
 */
@Composable
fun textMedium20Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp24
) = TextStyle(
    fontWeight = FontWeight.Medium,
    color = color,
    fontSize = getTextDimensions().sp20,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = lineHeight
)

/**
 * No lineHeight is set, so it stays unspecified and comes from whatever style this is merged with,
 * or from the font's own metrics.
 */
@Composable
fun textMedium10sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.Medium
) = TextStyle(
    fontSize = getTextDimensions().sp10,
    color = color,
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Pairs FormattedSlab's medium family with Medium weight; the line height defaults to sp16 over an
 * sp14 size.
 */
@Composable
fun textMedium14Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp16
) = TextStyle(
    fontWeight = FontWeight.Medium,
    color = color,
    fontSize = getTextDimensions().sp14,
    fontFamily = FormattedSlab.mediumFontFamily,
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)

/**
 * Medium Noto Sans at sp16, with a default line height of sp18.
 */
@Composable
fun textMedium16Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp18
) = TextStyle(
    fontWeight = FontWeight.Medium,
    color = color,
    fontSize = getTextDimensions().sp16,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight
)

/**
 * Line height is fixed at sp20 over an sp18 size and cannot be overridden.
 */
@Composable
fun textMedium18Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontSize = getTextDimensions().sp18,
    color = color,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = getTextDimensions().sp20)

/**
 * The size is the literal 32.sp rather than a getTextDimensions() value, so it does not change
 * with the dimensions that function returns. No line height is set.
 */
@Composable
fun textMedium32sp(
    color: Color = getNeutral90Color(),
    fontWeight: FontWeight = FontWeight.Medium,
)= TextStyle(
    fontSize = 32.sp,
    color = color,
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Line height equals the sp12 font size, so lines stack with no added leading.
 */
@Composable
fun textNormal12sp(
    color: Color = getTextBlack(),
) = TextStyle(
    fontWeight = FontWeight.Normal,
    color = color,
    fontSize = getTextDimensions().sp12,
    lineHeight = getTextDimensions().sp12,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Line height defaults to the lineHeight24Sp field, which is a separate value from the sp24 used
 * for the font size.
 */
@Composable
fun textBold24Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().lineHeight24Sp,
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = getTextDimensions().sp24,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))


/**
 * The default line height is sp24 whatever fontSize is passed, so for fontSize = 32.sp lines are
 * spaced at sp24 unless lineHeight is also given.
 */
@Composable
fun textBold(
    fontSize: TextUnit,
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp24
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = fontSize,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))


/**
 * Bold Noto Sans at sp14, with a default line height of sp16.
 */
@Composable
fun textBold14Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp16,
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = getTextDimensions().sp14,
    lineHeight = lineHeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * The weight parameter defaults to SemiBold but any weight can be passed, so the resulting style
 * need not be semibold.
 */
@Composable
fun textSemiBold12Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = getTextDimensions().sp12
) = TextStyle(
    fontSize = getTextDimensions().sp12,
    color = color,
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)


/**
 * Line height equals the sp17 size, and neither value can be overridden.
 */
@Composable
fun textBold17Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = getTextDimensions().sp17,
    lineHeight = getTextDimensions().sp17,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Bold at sp18 with a fixed sp20 line height.
 */
@Composable
fun textBold18Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = getTextDimensions().sp18,
    lineHeight = getTextDimensions().sp20,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * The line height comes from the lineHeight20Sp field rather than from sp20.
 */
@Composable
fun textBold20Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = getTextDimensions().sp20,
    lineHeight = getTextDimensions().lineHeight20Sp,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))


/**
 * No font size is set, so the size stays unspecified and is filled by the style this is merged
 * with or by the text default. Color is always getTextBlack().
 */
@Composable
fun textSemiBold(
) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = getTextBlack(),
    lineHeight = getTextDimensions().sp20,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))



/**
 * No font size is set, so only weight, color, family, padding and line height (sp14 by default)
 * are fixed. textSemiBold14Sp further down also sets the size to sp14.
 */
@Composable
fun textSemiBold14sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp14
) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)


/**
 * FormattedSlab's medium family at sp12, with a default line height of sp14.
 */
@Composable
fun textMedium12Sp(
    color: Color = getTextBlack(), lineHeight: TextUnit =  getTextDimensions().sp14
) = TextStyle(
    fontSize = getTextDimensions().sp12,
    color = color,
    fontWeight = FontWeight.Medium,
    fontFamily = FormattedSlab.mediumFontFamily,
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)

/**
 * No font size is set; the size comes from the style this is merged with. textSemiBold16Sp, with a
 * capital S, does set sp16 and uses a different font family.
 */
@Composable
fun textSemiBold16sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().sp16

) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)

/**
 * Defaults the line height to the lineHeight20Sp field, the same way textBold20Sp does.
 */
@Composable
fun textSemiBold20Sp(
    color: Color = getTextBlack(),
    lineHeight: TextUnit = getTextDimensions().lineHeight20Sp

) = TextStyle(
    fontSize = getTextDimensions().sp20,
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)

/**
 * Uses FormattedSlab's semibold family, unlike textSemiBold16sp, which uses Noto Sans and sets no
 * size.
 */
@Composable
fun textSemiBold16Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = getTextDimensions().sp16
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = getTextDimensions().sp16,
    fontFamily = FormattedSlab.semiBoldFontFamily,
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)


/**
 * SemiBold at sp18 with a fixed sp20 line height, the same metrics as textBold18Sp apart from the
 * weight.
 */
@Composable
fun textSemiBold18Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontSize = getTextDimensions().sp18,
    lineHeight = getTextDimensions().sp20,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Weight defaults to SemiBold but can be overridden; the size is always sp14.
 */
@Composable
fun textSemiBold14Sp(
    color: Color = getTextBlack(),
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = getTextDimensions().sp14
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = getTextDimensions().sp14,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeight = lineHeight)

/**
 * No weight or line height is set, so both stay unspecified and resolve from the merged style or
 * the defaults. The 28.sp default is a literal and does not follow getTextDimensions().
 */
@Composable
fun headlineTextStyle(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 28.sp
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Literal 32.sp size with no line height set.
 */
@Composable
fun textSemiBold32Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontSize = 32.sp,
    fontFamily = FontFamily(Font(R.font.notosans)),
    platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Unlike the styles above, no platformStyle is passed, so includeFontPadding is left at Compose's
 * default and spacing may differ from the padding-free styles.
 */
@Composable
fun textSemiBold24Sp(
    color: Color = getTextBlack()
) = TextStyle(
    fontWeight = FontWeight.SemiBold,
    color = color,
    fontSize = 24.sp,
    fontFamily = FontFamily(Font(R.font.notosans)))

/**
 * The textParagraph, textSubHeading, textButton, textCaption and textHeading functions all take
 * the same six overridable parameters and leave includeFontPadding at Compose's default. This one
 * defaults to 12sp text on a 16sp line in FormattedSlab's regular family, with AppColors' primary
 * text color.
 */
@Composable
fun textParagraphT3(
    color: Color = AppColors.getPrimaryTextColor(),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = 16.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FormattedSlab.regularFontFamily
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to 14sp on a 20sp line in Noto Sans with the regular weight.
 */
@Composable
fun textParagraphT2(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = 20.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to 16sp on a 24sp line, which gives 8sp of leading between lines.
 */
@Composable
fun textParagraphT1(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = 24.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to SemiBold 18sp on a 24sp line.
 */
@Composable
fun textSubHeadingS1(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 24.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Same as textSubHeadingS1 except for the 16sp default size, which leaves 8sp of leading on the
 * 24sp line.
 */
@Composable
fun textSubHeadingS3(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 24.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)


/**
 * Defaults to SemiBold 16sp on a 20sp line.
 */
@Composable
fun textButtonB1(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 20.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to SemiBold 14sp on an 18sp line.
 */
@Composable
fun textButtonB2(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 18.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to Medium 12sp on a 16sp line in Noto Sans.
 */
@Composable
fun textCaptionCP1(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    lineHeight: TextUnit = 16.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to Medium 10sp on a 14sp line, with FormattedSlab's medium family instead of Noto Sans.
 */
@Composable
fun textCaptionCP2(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 10.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    lineHeight: TextUnit = 14.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FormattedSlab.mediumFontFamily
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Defaults to SemiBold 32sp on a 40sp line in FormattedSlab's semibold family, colored with
 * AppColors' primary text color rather than getTextBlack().
 */
@Composable
fun textHeadingH1(
    color: Color = AppColors.getPrimaryTextColor(),
    fontSize: TextUnit = 32.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 40.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FormattedSlab.semiBoldFontFamily
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Same 20sp size and 28sp line height as textHeadingH5, but with Medium weight and the plain Noto
 * Sans font.
 */
@Composable
fun textHeadingH6(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    lineHeight: TextUnit = 28.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.notosans))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Loads the separate noto_sans_semi_bold file, declared with Compose's default Normal weight.
 * Requesting SemiBold matches that file, and weight synthesis may be applied on top of it.
 */
@Composable
fun textHeadingH5(
    color: Color = getTextBlack(),
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 28.sp,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily = FontFamily(Font(R.font.noto_sans_semi_bold))
) = TextStyle(
    fontWeight = fontWeight,
    color = color,
    fontSize = fontSize,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
    textDecoration = textDecoration
)

/**
 * Not a composable, so everything it calls, getTextBlack() and getSubtitleTextColor() included,
 * must be a plain function. Only the nine slots given here are replaced; h1 to h3 and overline
 * keep the Material Typography defaults. caption and body1 come out identical (Normal, sp16,
 * black, sp18 line height), body2 is white on an sp16 line, and button is W500 white, so styles
 * read from those slots carry their color with them.
 */
fun typography(textDimensions: TextDimensions) = Typography(
    h4 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Bold,
        fontSize = textDimensions.sp16,
    ),
    h5 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Bold,
        fontSize = textDimensions.sp14,
    ),
    h6 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Bold,
        fontSize = textDimensions.sp12,
    ),
    button = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.W500,
        fontSize = textDimensions.sp16,
        color = Color.White,
    ),
    caption = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Normal,
        fontSize = textDimensions.sp16,
        color = getTextBlack(),
        lineHeight = textDimensions.sp18,
    ),
    body1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Normal,
        fontSize = textDimensions.sp16,
        color = getTextBlack(),
        lineHeight = textDimensions.sp18,
    ),
    body2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Normal,
        fontSize = textDimensions.sp16,
        color = Color.White,
        lineHeight = textDimensions.sp16,
    ),
    subtitle1 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Normal,
        fontSize = textDimensions.sp14,
        color = getTextBlack(),
        lineHeight = textDimensions.sp16,
    ),
    subtitle2 = TextStyle(
        fontFamily = FontFamily(Font(R.font.notosans)),
        fontWeight = FontWeight.Normal,
        fontSize = textDimensions.sp14,
        color = getSubtitleTextColor(),
        lineHeight = textDimensions.sp16
    ),
)
