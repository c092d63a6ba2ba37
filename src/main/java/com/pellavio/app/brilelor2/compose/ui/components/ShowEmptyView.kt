/*
 * Shows "nothing to display" placeholders that fade in from fully transparent when isVisible
 * becomes true. One variant centres the no-records text alone; the other stacks an image above a
 * message the caller can replace and centres the pair. Both fill the space their parent gives
 * them.
 */
package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeDimens
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextBoldStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp

@Composable
fun ShowEmptyView(isVisible: Boolean, color: Color = AppColors.colorAccent) {
    // When isVisible turns false, the content leaves the composition once the exit animation ends,
    // so nothing is drawn or laid out.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(
            initialAlpha = 0f
        ),
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The text is centred by calling align on the Text inside the full-size Box, not
                // through the Box's contentAlignment.
                Text(
                    text = stringResource(R.string.no_records_found),
                    modifier = Modifier.align(Alignment.Center),
                    color = color,
                    style = captionTextBoldStyle()
                )
            }
        }
    )
}

/**
 * The default text comes from stringResource. This works because a composable's default arguments
 * are evaluated during composition.
 */
@Composable
fun ShowEmptyViewWithImage(
    isVisible: Boolean,
    text: String = stringResource(R.string.no_records_found),
    textColor: Color = AppColors.error110Color,
    drawableId: Int = DrawableIds.ic_repayment
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(initialAlpha = 0.0f),
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A Column left-aligns its children by default, so the text is centred explicitly
                // under the image. The Box then centres the whole column.
                Column {
                    Image(painter = painterResource(id = drawableId), contentDescription = "")
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(top = ThemeDimens.dp16)
                            .align(Alignment.CenterHorizontally),
                        style = textSemiBold16Sp(textColor)
                    )
                }
            }
        }
    )
}
