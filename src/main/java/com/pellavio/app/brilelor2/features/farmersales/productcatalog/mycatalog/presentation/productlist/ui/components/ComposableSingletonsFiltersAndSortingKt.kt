package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.f_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.typography

import w0.e_2
import w0.g_2

object `ComposableSingletons$FiltersAndSortingKt` {
  /**
   * Built once as an object-level val, so the same lambda instance is reused. 81 is binary
   * 1010001. The test on changed passes only when bit 4 is set and bits 0 and 6 are clear, e.g.
   * changed = 16 or 18. Only then is composer.j() consulted.
   */
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(800684059, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          // This key must stay equal to the one passed to b_2.c above. Change both together.
          j.S(800684059, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$FiltersAndSortingKt.lambda-1.<anonymous> (FiltersAndSorting.kt:19)")
        }

        val text: String = g_2.b(AppStringResources.sort_by, composer, 0)
        val fontSize = typography(composer, 0).fontSize
        val lightGrey = AppColors.getLightGrey()
        // 131058 is 0x1FFFF with bits 0, 2 and 3 cleared. Those are the positions of text,
        // lightGrey and fontSize, the only arguments given values. 384 is 3 shl 7.
        TextKt.b(
          text, null, lightGrey, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 384, 0, 131058
        )
        SpacerKt.a(SizeKt.r(f_2.Companion, dimensions(composer, 0).spacer), composer, 0)
        // The trailing 4 sets only bit 2, the position of the null third argument. The icon is
        // tinted with the same light grey as the label.
        IconKt.a(
          e_2.d(DrawableIds.ic_filter, composer, 0),
          "",
          null,
          AppColors.getLightGrey(),
          composer,
          3128,
          4
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  /**
   * Same shape as lambda_1 with the filter string and funnel icon. The masks carry the same
   * values, so a style change to one label belongs in both.
   */
  public val lambda_2: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(1640816446, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(1640816446, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$FiltersAndSortingKt.lambda-2.<anonymous> (FiltersAndSorting.kt:38)")
        }

        val text: String = g_2.b(AppStringResources.filter, composer, 0)
        val fontSize = typography(composer, 0).fontSize
        val lightGrey = AppColors.getLightGrey()
        TextKt.b(
          text, null, lightGrey, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 384, 0, 131058
        )
        SpacerKt.a(SizeKt.r(f_2.Companion, dimensions(composer, 0).spacer), composer, 0)
        IconKt.a(
          e_2.d(DrawableIds.ic_funnel, composer, 0),
          "",
          null,
          AppColors.getLightGrey(),
          composer,
          3128,
          4
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }
}
