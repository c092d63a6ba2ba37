/*
 * Holds the skip and submit button labels for the price-change screen as composable lambdas with a
 * RowScope receiver, so each fits a row-style content slot. Each lambda is built once, when the
 * object is first initialized, and every later read returns that same instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.typography

/**
 * Neither label reads any state, so both render the same styling wherever they are placed, and
 * only the string changes with the current locale.
 */
object `ComposableSingletons$ModifyPriceScreenKt` {
  // Label of the skip button.
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.skip),
      color = AppColors.getNeutral70Color(),
      fontSize = typography().fontSize,
      fontWeight = FontWeight.Medium
    )
  }

  /**
   * Same structure as lambda_1, but the colour is white and the string is submit.
   */
  public val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.submit),
      color = Color.White,
      fontSize = typography().fontSize,
      fontWeight = FontWeight.Medium
    )
  }
}
