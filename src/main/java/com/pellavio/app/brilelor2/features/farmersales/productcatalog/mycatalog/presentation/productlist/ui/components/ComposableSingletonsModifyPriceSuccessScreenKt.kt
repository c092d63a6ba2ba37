/*
 * Holds the okay-button label of the price-change success screen as a single composable lambda,
 * built once and shared by every read.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources

/**
 * Colour, size and weight all come from the Text defaults, unlike the styled labels on the price
 * screen.
 */
object `ComposableSingletons$ModifyPriceSuccessScreenKt` {
  // Label of the okay button; only the text is given.
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringResources.okay))
  }
}
