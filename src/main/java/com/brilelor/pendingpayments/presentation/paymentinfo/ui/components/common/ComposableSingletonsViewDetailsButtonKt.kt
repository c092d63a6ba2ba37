/*
 * Holds the view-details label as a reassignable composable with a RowScope receiver, so it can
 * only be invoked inside a Row-scoped slot. It shows the view_details_btn_txt string underlined,
 * styled from the link text colour and the theme's primary colour.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.colors
import com.brilelor.core_ui.theme.textStyle
import com.brilelor.pendingpayments.R

object ComposableSingletonsViewDetailsButtonKt {
    // Label shown inside the view-details text button
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.view_details_btn_txt),
            textDecoration = TextDecoration.Underline,
            style = textStyle(AppColors.linkText, colors().primary)
        )
    }
}
