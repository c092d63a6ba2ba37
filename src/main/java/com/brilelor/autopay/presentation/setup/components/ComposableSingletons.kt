package com.brilelor.autopay.presentation.setup.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.R
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles

/**
 * Label shown for the UPI ID field.
 */
internal val upiIdLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.autopay_upi_id),
        style = AutopayTextStyles.textStyle(AppColors.textColor()),
    )
}
