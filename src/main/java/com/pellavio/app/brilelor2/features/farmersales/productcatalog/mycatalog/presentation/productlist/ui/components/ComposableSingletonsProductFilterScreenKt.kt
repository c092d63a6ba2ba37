/*
 * Holds the submit label of the product filter screen as one composable lambda with a RowScope
 * receiver. It is built once, and it is visible only inside this module because the object is
 * internal.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.typography

/**
 * The wording comes from the same submit string resource used on the price screen, so changing
 * that resource changes both screens.
 */
internal object `ComposableSingletons$ProductFilterScreenKt` {
  // Uses the same white, theme font size and medium weight as the submit label in
  // ModifyPriceScreen.
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.submit),
      color = Color.White,
      fontSize = typography().fontSize,
      fontWeight = FontWeight.Medium
    )
  }
}
