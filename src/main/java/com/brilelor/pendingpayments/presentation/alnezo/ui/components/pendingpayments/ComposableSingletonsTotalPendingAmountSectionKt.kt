package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.textSemiBold14Sp
import resources.Strings

/**
 * This holds one lambda, created once at object initialisation and returned as is by
 * getViewAccountDetailsButtonContent.
 */
object `ComposableSingletons$TotalPendingAmountSectionKt` {
    // Label of the account details button. The white semibold 14sp text matches the button labels
    // in the cancel dialog.
    @JvmField
    var viewAccountDetailsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Strings.view_account_details),
            style = textSemiBold14Sp(AppColors.getColorWhite())
        )
    }

    fun getViewAccountDetailsButtonContent(): @Composable RowScope.() -> Unit {
        return viewAccountDetailsButtonContent
    }
}
