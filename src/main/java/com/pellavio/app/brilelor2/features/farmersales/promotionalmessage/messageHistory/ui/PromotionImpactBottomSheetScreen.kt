/*
 * Shows a promotion-impact explanation inside a bottom sheet: a close icon, a fixed preview image,
 * the caller's message text and one filled action button, stacked top to bottom in a full-width
 * white column. Both exits go through caller lambdas. The close icon always calls dismiss. The
 * button calls onAction, which is dismiss unless the caller passes something else. So a caller
 * that overrides onAction must close the sheet itself if that is wanted.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.buttonShape
import com.pellavio.app.brilelor2.compose.ui.theme.color3C3C3B
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

/**
 * Bottom sheet explaining a promotion's impact, with a close icon and one action button.
 * The action defaults to dismissing the sheet.
 */
@Composable
fun PromotionImpactBottomSheetScreen(
    message: String,
    dismiss: () -> Unit,
    @StringRes actionButtonText: Int = R.string.okay,
    onAction: () -> Unit = dismiss
) {
    // The white background is applied before the padding, so the padded margin is also white
    // rather than showing the sheet's own colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White
            )
            .padding(
                dimens.defaultSpacing
            )
    ) {
        // Alignment.End comes from the Column scope and moves only this icon to the right edge.
        // The other children keep the default start alignment.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            tint = color3C3C3B,
            modifier = Modifier
                .clickable { dismiss() }
                .align(Alignment.End)
        )

        // Padding comes before size, so the drawn image is exactly 258 by 152 dp and the padding
        // adds space around it. The null contentDescription makes accessibility services skip it
        // as decorative.
        Image(
            painter = painterResource(R.drawable.image_preview_recordsale),
            modifier = Modifier
                .padding(
                    dimens.defaultSpacing
                )
                .size(
                    width = 258.dp,
                    height = 152.dp
                )
                .align(Alignment.CenterHorizontally),
            contentDescription = null
        )

        // The message is shown as given, with no truncation or line limit, so long text grows the
        // sheet's height.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimens.defaultSpacing
                ),
            text = message,
            style = text14Sp(neutral70Color)
        )

        // Although this is an OutlinedButton, buttonColors gives it a primary100Color fill behind
        // the white label.
        OutlinedButton(
            onClick = onAction,
            modifier = Modifier
                .padding(
                    top = dimens.defaultSpacing,
                )
                .fillMaxWidth(),
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = primary100Color
            ),
        ) {
            // actionButtonText must be a valid string resource id, since it is resolved here with
            // stringResource.
            Text(
                text = stringResource(actionButtonText),
                modifier = Modifier
                    .padding(
                        vertical = dimens.buttonTextPadding,
                    ),
                style = textMedium16Sp(
                    colorWhite
                )
            )
        }
    }
}
