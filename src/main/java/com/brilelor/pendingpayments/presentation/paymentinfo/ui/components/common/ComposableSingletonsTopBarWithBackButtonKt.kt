package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.brilelor.pendingpayments.R

object ComposableSingletonsTopBarWithBackButtonKt {
    // Empty slot content
    @JvmField
    var lambda1: @Composable () -> Unit = {}

    @JvmField
    var lambda2: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_top_back_black),
            contentDescription = "back button"
        )
    }

    /**
     * Both getters read the vars on each access, so reassigning lambda1 or lambda2 changes what
     * they return.
     */
    val topBarPlaceholder get() = lambda1
    val topBarBackIcon get() = lambda2
}
