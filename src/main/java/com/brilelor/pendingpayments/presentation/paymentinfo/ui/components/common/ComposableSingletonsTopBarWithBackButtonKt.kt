package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.brilelor.pendingpayments.R

object ComposableSingletonsTopBarWithBackButtonKt {
    // Empty slot content
    @JvmField
    var emptyRightContent: @Composable () -> Unit = {}

    @JvmField
    var backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_top_back_black),
            contentDescription = "back button"
        )
    }

    /**
     * Both getters read the vars on each access, so reassigning emptyRightContent or backIcon
     * changes what they return.
     */
    val topBarPlaceholder get() = emptyRightContent
    val topBarBackIcon get() = backIcon
}
