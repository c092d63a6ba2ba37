/*
 * Renders a divider, a muted explanatory line and an underlined, clickable change-scheme link. It
 * emits these children directly, so the caller's layout decides how they are arranged.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import colors.AppColors
import com.brilelor.core_ui.theme.ThemeColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textMedium14Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.LocalChangeSchemeFunction

@Composable
internal fun TransferSchemeAmountContent(content: String) {
    // The change-scheme callback is read from the composition local LocalChangeSchemeFunction
    // rather than passed as a parameter, and it may be null.
    val changeScheme = LocalChangeSchemeFunction.current

    DividerView(
        modifier = Modifier.padding(vertical = getDimens().padding),
    )

    Text(
        text = stringResource(StringRes.transfer_your_booking_amount_to_another_abs_scheme),
        style = text14Sp(ThemeColors.getNeutral60Color()),
    )

    Text(
        text = stringResource(StringRes.change_scheme),
        modifier = Modifier
            .padding(top = getDimens().spacing)
            .clickable {
                // A tap passes content to that callback. The safe call means a tap does nothing
                // when no callback is provided.
                changeScheme?.invoke(content)
            },
        style = textMedium14Sp(AppColors.getColorFF0F8040()),
        textDecoration = TextDecoration.Underline
    )
}
