@file:JvmName("OrangeBannerStyles")

package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.ui.graphics.Brush
import com.brilelor.core_ui.theme.AppColors

/**
 * A two-stop gradient built once and shared by every caller, with Pumpkin120 first and
 * ColorF1AD3C second.
 */
val orangeBannerGradient: Brush =
    Brush.linearGradient(listOf(AppColors.pumpkin120, AppColors.colorF1AD3C))
