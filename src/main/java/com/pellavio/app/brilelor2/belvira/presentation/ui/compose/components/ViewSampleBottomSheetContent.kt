/*
 * Draws the body of a bottom sheet that shows a passbook example. It has a title row with a close
 * icon, the guideline text shown as bullets, an example caption, an optional sample image and a
 * close button. The sheet keeps no state of its own. Both close controls send CloseAction through
 * onAction, and nothing here sends ContinueAction.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.bodyMediumText14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.headingTextBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary10Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary110Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary120Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryText
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp

@Composable
internal fun ViewSampleBottomSheetContent(
    sampleImage: String?,
    onAction: (BottomSheetAction) -> Unit,
) {
    val padding24 = 24.dp
    // The two values mean 32dp of horizontal padding and 24dp of vertical padding.
    Column(
        modifier = Modifier.padding(32.dp, padding24),
    ) {
        Row {
            // A weight of 1f makes the title take all the width the icon leaves, so the icon stays
            // at the right edge.
            Text(
                text = stringResource(R.string.passbook_example),
                modifier = Modifier.weight(1f),
                style = textSemiBold16Sp(neutral90Color)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier.clickable {
                    onAction(BottomSheetAction.CloseAction)
                }
            )
        }

        // The guideline string is split on newlines, so three lines become three bullets. An empty
        // string still gives one empty bullet, and a trailing newline adds an empty last bullet.
        val splitText =
            stringResource(R.string.passbook_guidelines).split("\n")

        // Each line gets its own ParagraphStyle, so each one starts a new paragraph. restLine
        // indents the wrapped lines by 16sp, while the first line starts at the bullet.
        Text(
            text = buildAnnotatedString {
                // Each guideline line is its own bulleted paragraph with a hanging indent.
                splitText.forEach { line ->
                    withStyle(ParagraphStyle(textIndent = TextIndent(restLine = 16.sp))) {
                        append("\u2022")
                        // Two tabs separate the bullet from the text.
                        append("\t\t")
                        append(line)
                    }
                }
            },
            modifier = Modifier.padding(top = padding24),
            style = bodyMediumText14Sp(secondaryText),
        )

        Text(
            text = stringResource(R.string.this_is_an_example),
            modifier = Modifier.padding(top = padding24),
            style = textSemiBold16Sp(secondaryText),
        )

        // Null, empty and whitespace-only values all skip the image, and the layout then goes
        // straight from the caption to the button.
        if (!sampleImage.isNullOrBlank()) {

            // The image area is 150dp tall and full width. ContentScale.Inside shrinks large
            // images to fit but never enlarges small ones.
            loadImage(
                uri = sampleImage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(150.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Inside,
            )
        }

        // The button sends the same CloseAction as the header icon. It has a 1dp primary-colored
        // outline, and primary10Color is passed as its background color.
        TextButton(
            onClick = {
                onAction.invoke(BottomSheetAction.CloseAction)
            },
            modifier = Modifier
                .padding(top = padding24)
                .fillMaxWidth(),
            content = {
                Text(
                    text = stringResource(AppStringResources.close),
                    color = primary110Color,
                )
            },
            shape = RoundedCornerShape(dimens.cornerRadius),
            border = BorderStroke(1.dp, primary110Color),
            colors = ButtonDefaults.textButtonColors(primary10Color)
        )
    }
}
