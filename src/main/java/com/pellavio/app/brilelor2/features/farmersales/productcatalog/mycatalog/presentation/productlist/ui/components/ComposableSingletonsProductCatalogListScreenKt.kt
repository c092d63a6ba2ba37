/*
 * Holds two composable lambdas for the product list screen: the content of the add-product button,
 * and a progress indicator for a lazy list item. Each is created once with the object. The second
 * needs a LazyItemScope receiver, so it can only be invoked inside a lazy list item.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions

/**
 * Padding and spacer widths are read from dimensions() at composition, so they follow the current
 * theme values rather than being fixed when the object is built.
 */
object `ComposableSingletons$ProductCatalogListScreenKt` {
  // Content of the add-product button: plus icon, gap, label.
  public val lambda_1: @Composable () -> Unit = {
    Row(
      modifier = Modifier.padding(horizontal = dimensions().screenPadding),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The same add_product string is both the icon description and the visible label.
      Icon(
        imageVector = Icons.Default.Add,
        contentDescription = stringResource(AppStringResources.add_product)
      )
      // Separates the icon and label by the theme spacer width; without it the text would sit
      // flush against the icon.
      Spacer(modifier = Modifier.width(dimensions().spacer))
      // The row is centred vertically, so the label lines up with the middle of the icon even when
      // their heights differ.
      Text(text = stringResource(AppStringResources.add_product))
    }
  }

  // Loading indicator shown as the last item of the product list.
  public val lambda_2: @Composable LazyItemScope.() -> Unit = {
    ShowProgress(
      modifier = Modifier
        .fillMaxWidth()
        .padding(dimensions().bottomPadding)
    )
  }
}
