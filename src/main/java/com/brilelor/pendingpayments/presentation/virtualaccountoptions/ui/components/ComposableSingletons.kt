/*
 * Builds a reusable composable lambda that shows a localized label in semibold green text,
 * followed by a right-arrow image set apart by the theme's icon spacing.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.color0E7A41
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textSemiBold16Sp
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds

/**
 * Because these are objects, the lambda is created once on first access, and the same instance is
 * handed out on every recomposition.
 */
internal object ComposableSingletons {

    /**
     * The lambda has a RowScope receiver, so it can only be invoked from Row-scoped content, where
     * the text and the arrow sit side by side.
     */
    object SectionContainerKt {
        // Content of the "view account details" button: label followed by an arrow icon.
        val lambda1: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(StringIds.view_account_details),
                modifier = Modifier,
                style = textSemiBold16Sp(color0E7A41)
            )
            Image(
                painter = painterResource(DrawableIds.ic_green_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = getDimens().iconSpacing),
                alignment = Alignment.Center
            )
        }
    }
}
