/*
 * Draws a full-width top bar on an elevated surface, with an optional back arrow, a one-line title
 * and trailing content from the caller, in one vertically centered row. Height, elevation and
 * spacing come from the shared dimens values. The back arrow is shown and calls onClick only when
 * backEnabled is true.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.surfaceBackgroundColor
import com.brilelor.core_ui.theme.textSemiBold18Sp
import com.brilelor.core_ui.theme.titleTextColor

@Composable
internal fun TopBarWithBackButton(
    title: String,
    backEnabled: Boolean,
    onClick: () -> Unit,
    rightContent: @Composable () -> Unit = {}
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = surfaceBackgroundColor,
        elevation = dimens.topBarElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.topBarHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (backEnabled) {
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null
                    )
                }
            } else {
                // Keeps the title aligned when no back button is shown
                Spacer(Modifier.width(dimens.backButtonSize))
            }
            // Weight 1f gives the title all the width left over after the back slot and
            // rightContent. A long title is therefore cut to one line with an ellipsis instead of
            // pushing rightContent off screen.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens.titleEndPadding),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textSemiBold18Sp(titleTextColor)
            )
            // This defaults to an empty lambda, so the row ends after the title unless the caller
            // adds actions.
            rightContent()
        }
    }
}
