/*
 * Shows a circular progress indicator, centered in all the available space, while showProgress is
 * true.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.color27AE61

@Composable
fun ShowProgress(showProgress: Boolean) {
    // When false, nothing is composed at all, so no empty box takes up layout space.
    if (showProgress) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = color27AE61)
        }
    }
}
