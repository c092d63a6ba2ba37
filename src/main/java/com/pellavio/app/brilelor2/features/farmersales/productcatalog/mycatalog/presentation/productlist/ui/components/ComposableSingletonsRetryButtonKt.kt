/*
 * Holds the try-again label as a composable lambda with a RowScope receiver, created once and
 * visible only within this module.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.typography

/**
 * Only colour and font size are set here; weight and every other style property keep the Text
 * defaults.
 */
internal object `ComposableSingletons$RetryButtonKt` {
  // The label is yellow at the theme font size.
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.try_again),
      color = AppColors.getColorYellow(),
      fontSize = typography().fontSize
    )
  }
}
