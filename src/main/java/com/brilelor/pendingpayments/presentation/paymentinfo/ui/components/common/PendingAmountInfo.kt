/*
 * Shows a pending amount as a centered two-line block: the given amount in large bold text, then a
 * localized total-pending label under it, both in the same accent color.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textBold

@Composable
fun PendingAmountInfo(amount: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The amount string is shown exactly as passed, so any currency symbol or separators must
        // already be in it.
        Text(
            text = amount,
            style = textBold(getTextDimens().amountTextSize, AppColors.getColor4C2C7A())
        )
        // text14Sp takes the color before the size, the reverse of the argument order used with
        // textBold above.
        Text(
            text = stringResource(StringIds.total_pending_amount),
            style = text14Sp(AppColors.getColor4C2C7A(), getTextDimens().labelTextSize)
        )
    }
}
