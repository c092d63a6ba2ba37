package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * The bar under the farmer's lender credit that fills with the share of the credit limit still
 * available, given in percent (25.0 fills a quarter).
 */
@Composable
fun PercentageCreditLimitLeft(availableCreditPercentage: Float) {
    LinearProgressIndicator(
        progress = (availableCreditPercentage / 100f).coerceIn(0f, 1f),
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.primary100Color,
        backgroundColor = AppColors.secondary10Color,
    )
}
