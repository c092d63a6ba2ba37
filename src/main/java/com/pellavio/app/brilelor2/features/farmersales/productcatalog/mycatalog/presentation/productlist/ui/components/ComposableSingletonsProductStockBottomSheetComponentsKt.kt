package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * Holds the label and top-bar bodies used by the stock bottom sheets. Each val is built once and
 * shared.
 */
object `ComposableSingletons$ProductStockBottomSheetComponentsKt` {
  /**
   * lambda_1 and lambda_3 differ only in their string. Both keep every style argument at its
   * default.
   */
  public val lambda_1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringResources.out_of_online_stock))
  }

  /**
   * lambda_2 and lambda_4 are identical, so a change to the cancel label's style must be made in
   * both. Only the colour is set; every other style property keeps its default.
   */
  public val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.cancel),
      style = TextStyle(color = AppColors.getNeutral70Color())
    )
  }

  public val lambda_3: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringResources.back_in_online_stock_))
  }

  public val lambda_4: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(AppStringResources.cancel),
      style = TextStyle(color = AppColors.getNeutral70Color())
    )
  }

  /**
   * ShowTopBar receives an empty block, so nothing runs when it invokes that callback.
   */
  public val lambda_5: @Composable () -> Unit = {
    ShowTopBar({ })
  }
}
