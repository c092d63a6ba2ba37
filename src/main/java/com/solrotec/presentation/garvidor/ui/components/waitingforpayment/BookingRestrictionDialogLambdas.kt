/*
 * Holds fixed composable content lambdas for a dialog offering yes-cancel and don't-cancel
 * choices: a close icon and two button labels. The label lambdas take a RowScope receiver, so they
 * fit button content slots that lay their children out in a row.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.textSemiBold14Sp
import app.resources.strings.DrawableIds
import app.resources.strings.StringIds

object BookingRestrictionDialogLambdas {

    /**
     * Draws only the close-sheet drawable and takes no click handler, so any dismiss action must
     * come from the caller that wraps it.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painterResource(DrawableIds.ic_close_sheet),
            contentDescription = ""
        )
    }

    /**
     * Because stringResource is called inside the lambda, the label is resolved during composition
     * against the current configuration.
     */
    val yesCancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.yes_cancel),
            style = textSemiBold14Sp(colorWhite),
        )
    }

    /**
     * Uses the same white semi-bold style as the confirming label in yesCancelButtonContent.
     */
    val dontCancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.don_t_cancel),
            style = textSemiBold14Sp(colorWhite),
        )
    }
}
