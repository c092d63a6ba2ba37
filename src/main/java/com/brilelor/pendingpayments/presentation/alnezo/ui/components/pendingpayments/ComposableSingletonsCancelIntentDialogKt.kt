package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.textSemiBold14Sp
import resources.Drawables
import resources.Strings

/**
 * Each lambda is built once when this object initialises, so every caller gets the same instance.
 * The getters return those fields unchanged.
 */
object `ComposableSingletons$CancelIntentDialogKt` {
    // Close icon of the cancel dialog.
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Image(painter = painterResource(Drawables.ic_close_sheet), contentDescription = "")
    }

    // Label of the confirming button.
    @JvmField
    var lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.yes_cancel),
            style = textSemiBold14Sp(AppColors.getColorWhite())
        )
    }

    // Label of the dismissing button. Same white semibold 14sp style as the confirming label;
    // only the string resource differs.
    @JvmField
    var lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.don_t_cancel),
            style = textSemiBold14Sp(AppColors.getColorWhite())
        )
    }

    fun getLambda1(): @Composable () -> Unit {
        return lambda_1
    }

    fun getLambda2(): @Composable RowScope.() -> Unit {
        return lambda_2
    }

    fun getLambda3(): @Composable RowScope.() -> Unit {
        return lambda_3
    }
}
