/*
 * Shows a full-screen dialog that confirms a booking. A white card holds a close icon, an
 * illustration, a congratulations title, a message that bolds the discount when one is given, and
 * an okay button. The dialog's dismiss request, taps outside the card and the close icon all call
 * onClickCloseBtn. Only the okay button calls onClickOkBtn. getBookingDescription builds the
 * message and picks one of two string resources depending on whether the discount is blank.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.textSemiBold18Sp
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

@Composable
fun UserSuccessfullyBooked(
    discount: String,
    onClickCloseBtn: () -> Unit,
    onClickOkBtn: () -> Unit
) {
    // Keyed on onClickCloseBtn, so the lambda handed to Dialog is rebuilt only when the caller
    // passes a different close callback. Back presses and other dismiss requests then reach the
    // same handler as the close icon.
    val onDismissRequest =  remember(onClickCloseBtn){ { onClickCloseBtn() }}
    // Turning off the platform default width lets the dialog take the whole window. This is what
    // lets the Box fill the screen, catch taps around the card and center the card inside it.
    Dialog(onDismissRequest = onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        // Tapping anywhere outside the card closes the dialog
        Box(modifier = Modifier.fillMaxSize()
            .clickable(interactionSource = remember { MutableInteractionSource() }
                , onClick = { onClickCloseBtn() },
                indication = null), contentAlignment = Alignment.Center) {
            // Only the top corners are rounded. The empty clickable consumes taps on the card so
            // they don't fall through to the outer Box and close the dialog. Without it, any tap
            // on the card's background would dismiss. Indication is null so no ripple shows.
            Column(
                modifier = Modifier.background(color = Color.White, shape = RoundedCornerShape(
                    topStart = getDimens().sectionSpacing, topEnd = getDimens().sectionSpacing))
                    .clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = null, onClick = {})
                    .padding(start = getDimens().cardHorizontalPadding, top = getDimens().sectionSpacing,
                        end = getDimens().cardHorizontalPadding, bottom = getDimens().cardBottomPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Drag handle at the top of the card
                Divider(
                    modifier = Modifier.width(getDimens().handleWidth).height(getDimens().smallSpacing).background(
                        AppColors.colorFFB3B3B3, RoundedCornerShape(getDimens().handleCornerRadius))
                        .align(Alignment.CenterHorizontally)
                )
                // The End arrangement pushes the close icon to the right edge of the card's full
                // width.
                Row(
                    modifier =
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Uses the default clickable, so unlike the two containers this icon shows a
                    // ripple when pressed.
                    Image(painter = painterResource(id = DrawableRes.ic_abs_close_bottom_sheet),
                            contentDescription = "Close", modifier = Modifier.clickable { onClickCloseBtn.invoke() })
                }
                Image(
                    painter = painterResource(id = DrawableRes.ic_abs_booked_confittie),
                    contentDescription = "",
                    modifier = Modifier.padding(top = getDimens().imageTopPadding)
                )

                Text(
                    text = stringResource(id = StringRes.congratulations),
                    modifier = Modifier.padding(top = getDimens().sectionSpacing),
                    textAlign = TextAlign.Center,
                    style = textSemiBold18Sp(color = AppColors.color_0F8040,
                        lineHeight = getTextDimens().titleTextSize)
                )

                // The text is an AnnotatedString, so the discount can be styled differently from
                // the rest of the sentence.
                Text(
                    text = getBookingDescription(discount = discount),
                    modifier = Modifier.padding(start = getDimens().textHorizontalPadding,
                        top = getDimens().smallSpacing, end = getDimens().textHorizontalPadding),
                    textAlign = TextAlign.Center,
                    style = text14Sp(
                        color = AppColors.color_666666,
                        lineHeight = getTextDimens().bodyTextSize
                    )
                )

                // Modifier order shapes this button. The top padding comes before the background,
                // so it leaves a gap outside the green shape. The vertical padding comes after
                // clickable, so it sits inside both the coloured and the tappable area.
                Text(
                    text = stringResource(id = StringRes.okay),
                    modifier = Modifier.fillMaxWidth().padding(top = getDimens().sectionSpacing)
                        .background(AppColors.color_0F8040, shape = getMediumShape())
                        .clickable { onClickOkBtn.invoke() }
                        .padding(vertical = getDimens().buttonVerticalPadding),
                            textAlign = TextAlign.Center,
                            style = textSemiBold16Sp(AppColors.colorFFFFFF, lineHeight = getTextDimens().bodyTextSize)
                )
            }
        }
    }
}

// Highlights the discount inside the booking message when one is present
@Composable
private fun getBookingDescription(discount: String): AnnotatedString {
    // isNotBlank treats a discount made only of whitespace, such as " ", as no discount, which
    // gives the plain booked message.
    return if (discount.isNotBlank()) {
        val description = stringResource(StringRes.you_are_booked_elegible_for_discount, discount)
        // indexOf returns the first match. If the template's own wording contains the same
        // characters before the inserted value, that earlier spot is the one styled.
        val start = description.indexOf(discount)
        return buildAnnotatedString {
            append(description)
            // The end index is exclusive: with start 20 and discount "15%", characters 20 to 22
            // become semibold.
            addStyle(SpanStyle(fontWeight = FontWeight.SemiBold), start, start + discount.length)
        }
    } else {
        // No discount means no styling; the resource text is appended as it is.
        buildAnnotatedString {
            append(stringResource(id = StringRes.you_are_booked))
        }
    }
}
