package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.text.font.w_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.typography

import w0.g_2

/**
 * Each val is created once when the object is first touched and then shared.
 */
object `ComposableSingletons$ModifyPriceScreenKt` {
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(-1975636844, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-1975636844, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ModifyPriceScreenKt.lambda-1.<anonymous> (ModifyPriceScreen.kt:186)")
        }

        val text: String = g_2.b(AppStringResources.skip, composer, 0)
        val fontSize = typography(composer, 0).fontSize
        val medium = w_2.Companion.c()
        // 131026 is 0x1FFFF with bits 0, 2, 3 and 5 cleared: text, colour, fontSize and medium
        // weight. It differs from the plain-label mask 131058 only by bit 5. 196992 equals (3 shl
        // 16) or 384.
        TextKt.b(
          text, null, AppColors.getNeutral70Color(), fontSize, null, medium, null, 0L, null, null, 0L, 0, false,
          0, 0, null, null, composer, 196992, 0, 131026
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  /**
   * Same structure as lambda_1, but the colour comes from u1_2 rather than AppColors and the
   * string is submit.
   */
  public val lambda_2: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(1204224719, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(1204224719, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ModifyPriceScreenKt.lambda-2.<anonymous> (ModifyPriceScreen.kt:203)")
        }

        val text: String = g_2.b(AppStringResources.submit, composer, 0)
        val white = u1_2.Companion.g()
        val fontSize = typography(composer, 0).fontSize
        val medium = w_2.Companion.c()
        TextKt.b(
          text, null, white, fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 196992, 0, 131026
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }
}
