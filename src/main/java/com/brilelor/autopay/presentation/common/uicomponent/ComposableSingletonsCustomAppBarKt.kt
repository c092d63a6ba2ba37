package com.brilelor.autopay.presentation.common.uicomponent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.DrawableIds

/**
 * Each val here is created once with this object, so every caller shares the same lambda instance.
 */
internal object ComposableSingletonsCustomAppBarKt {
    // Back arrow icon used as the app bar's navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_back_black),
            contentDescription = "back button"
        )
    }
}
