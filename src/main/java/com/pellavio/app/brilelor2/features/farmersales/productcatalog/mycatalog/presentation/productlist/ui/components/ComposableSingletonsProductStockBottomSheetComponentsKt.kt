package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.text.b0_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

import w0.g_2

/**
 * Holds the label and top-bar bodies used by the stock bottom sheets. Each val is built once and
 * shared.
 */
object `ComposableSingletons$ProductStockBottomSheetComponentsKt` {
  /**
   * lambda_1 and lambda_3 differ only in their string. Both leave every style argument at its
   * placeholder, with mask 131070.
   */
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(-79602054, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-79602054, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductStockBottomSheetComponentsKt.lambda-1.<anonymous> (ProductStockBottomSheetComponents.kt:184)")
        }

        val text: String = g_2.b(AppStringResources.out_of_online_stock, composer, 0)
        TextKt.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 0, 0, 131070
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  /**
   * lambda_2 and lambda_4 are identical apart from their keys, so a change to the cancel label's
   * style must be made in both.
   */
  public val lambda_2: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(1880957948, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(1880957948, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductStockBottomSheetComponentsKt.lambda-2.<anonymous> (ProductStockBottomSheetComponents.kt:193)")
        }

        val text: String = g_2.b(AppStringResources.cancel, composer, 0)
        // Only the colour is set; every other style property keeps its default.
        val textStyle: b0_2 = b0_2(AppColors.getNeutral70Color())
        // The colour travels in textStyle, the seventeenth argument, not the colour slot. 65534 is
        // 0xFFFF with bit 0 cleared, leaving bit 16 unset for textStyle. 1572864 is 3 shl 19.
        TextKt.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
          composer, 0, 1572864, 65534
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  public val lambda_3: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(-566038038, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-566038038, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductStockBottomSheetComponentsKt.lambda-3.<anonymous> (ProductStockBottomSheetComponents.kt:218)")
        }

        val text: String = g_2.b(AppStringResources.back_in_online_stock_, composer, 0)
        TextKt.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 0, 0, 131070
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  public val lambda_4: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(-1559303256, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-1559303256, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductStockBottomSheetComponentsKt.lambda-4.<anonymous> (ProductStockBottomSheetComponents.kt:227)")
        }

        val text: String = g_2.b(AppStringResources.cancel, composer, 0)
        // Only the colour is set; every other style property keeps its default.
        val textStyle: b0_2 = b0_2(AppColors.getNeutral70Color())
        TextKt.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
          composer, 0, 1572864, 65534
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  /**
   * Two-argument form using the same mask-11 test as the list screen lambda. ShowTopBar receives
   * an empty block, so nothing runs when it invokes that callback.
   */
  public val lambda_5: Function2<h_2, Int, Unit> =
    b_2.c(1276361701, false) { it: h_2, changed: Int ->
      if ((changed and 11) == 2 && it.j()) {
        it.I()
      } else {
        if (j.G()) {
          j.S(1276361701, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductStockBottomSheetComponentsKt.lambda-5.<anonymous> (ProductStockBottomSheetComponents.kt:241)")
        }

        ShowTopBar({ }, it, 6)
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }
}
