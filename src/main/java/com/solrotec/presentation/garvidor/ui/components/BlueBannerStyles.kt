@file:JvmName("BlueBannerStyles")

package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.ui.graphics.Brush
import com.brilelor.core_ui.theme.AppColors

/**
 * A two-stop gradient built once and shared by every caller, with FrenchBlue120 first and
 * FrenchBlue180 second.
 */
val blueBannerGradient: Brush =
    Brush.linearGradient(listOf(AppColors.frenchBlue120, AppColors.frenchBlue180))
