/*
 * Keeps composable lambdas as single shared instances: two that emit nothing, and one that draws
 * the ic_back drawable tinted neutral80 with a "Back" description for screen readers.
 */
package com.brilelor.kyc.utils.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilelor.kyc.R
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80

internal object ComposableSingletonsPrimaryAppBarKt {

    val emptyContent: @Composable () -> Unit = {}

    val emptyExtendedContent: @Composable () -> Unit = {}

    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            tint = neutral80
        )
    }
}
