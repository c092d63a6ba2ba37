/*
 * Exposes the app's shared text styles under the names kyc screens use. Each function defaults its
 * colour to getTextBlack(), read at the call site. Most forward the colour to the app style of the
 * same name, imported under an app prefix. Without those aliases, a call inside the object would
 * resolve to the object's own member. Caption, label and body come from app functions with other
 * names.
 */
package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.getTextBlack
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp as appText16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1 as appTextButtonB1
import com.pellavio.app.brilelor2.compose.ui.theme.textHeadingH5 as appTextHeadingH5
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp as appTextMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT1 as appTextParagraphT1
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2 as appTextParagraphT2
import com.pellavio.app.brilelor2.compose.ui.theme.textSubHeadingS3 as appTextSubHeadingS3

/**
 * The kyc screens' text styles: the app's styles of the same names, so kyc text looks like the
 * rest of the app.
 */
object TextStyles {
    @Composable
    fun textParagraphT1(color: Color = getTextBlack()): TextStyle = appTextParagraphT1(color = color)

    @Composable
    fun textParagraphT2(color: Color = getTextBlack()): TextStyle = appTextParagraphT2(color = color)

    @Composable
    fun textButtonB1(color: Color = getTextBlack()): TextStyle = appTextButtonB1(color = color)

    /**
     * The property passes no colour and so keeps the app function's own default, whereas
     * textButtonB1() with no argument passes getTextBlack().
     */
    val textButtonB1: TextStyle
        @Composable
        get() = appTextButtonB1()

    @Composable
    fun textSubHeadingS3(color: Color = getTextBlack()): TextStyle = appTextSubHeadingS3(color = color)

    @Composable
    fun textHeadingH5(color: Color = getTextBlack()): TextStyle = appTextHeadingH5(color = color)

    @Composable
    fun textMedium12Sp(color: Color = getTextBlack()): TextStyle = appTextMedium12Sp(color = color)

    @Composable
    fun text16Sp(color: Color = getTextBlack()): TextStyle = appText16Sp(color = color)

    /**
     * Unlike the other styles, the caption's colour is applied by copying the finished style, so
     * it replaces whatever colour captionTextStyle set.
     */
    @Composable
    fun captionStyle(color: Color = getTextBlack()): TextStyle = captionTextStyle().copy(color = color)

    /**
     * labelTextStyle takes the colour as a positional argument.
     */
    @Composable
    fun labelStyle(color: Color = getTextBlack()): TextStyle = labelTextStyle(color)

    /** The body style; a colour, size or weight given replaces the body style's own. */
    @Composable
    fun bodyStyle(
        textColor: Color = getTextBlack(),
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null
    ): TextStyle = bodyTextStyle(textColor, fontWeight).let {
        // Unspecified stands for a size not given: bodyStyle(fontSize = 16.sp) copies the style
        // with 16 sp, while the default keeps bodyTextStyle's own size. A null fontWeight is
        // passed straight on to bodyTextStyle.
        if (fontSize == TextUnit.Unspecified) it else it.copy(fontSize = fontSize)
    }

    /**
     * The same app style as textButtonB1, under the parameter name textColor.
     */
    @Composable
    fun buttonTextStyle(textColor: Color = getTextBlack()): TextStyle = appTextButtonB1(color = textColor)
}

/** Paragraph T2 in semi-bold, for the words a kyc screen highlights. */
@Composable
fun textParagraphT2Highlight(color: Color = getTextBlack()): TextStyle =
    appTextParagraphT2(color = color, fontWeight = FontWeight.SemiBold)
