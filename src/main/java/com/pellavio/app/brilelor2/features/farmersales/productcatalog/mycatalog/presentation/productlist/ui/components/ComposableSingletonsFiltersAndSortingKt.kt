package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.typography

/**
 * Built once as object-level vals, so the same lambda instances are reused.
 */
object `ComposableSingletons$FiltersAndSortingKt` {
  // "Sort by" label followed by the filter icon, both in light grey.
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.sort_by),
      color = AppColors.getLightGrey(),
      fontSize = typography().fontSize
    )
    Spacer(modifier = Modifier.width(dimensions().spacer))
    // The icon is tinted with the same light grey as the label.
    Icon(
      painter = painterResource(DrawableIds.ic_filter),
      contentDescription = "",
      tint = AppColors.getLightGrey()
    )
  }

  /**
   * Same shape as lambda_1 with the filter string and funnel icon, so a style change to one label
   * belongs in both.
   */
  public val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.filter),
      color = AppColors.getLightGrey(),
      fontSize = typography().fontSize
    )
    Spacer(modifier = Modifier.width(dimensions().spacer))
    Icon(
      painter = painterResource(DrawableIds.ic_funnel),
      contentDescription = "",
      tint = AppColors.getLightGrey()
    )
  }
}
