package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2

import com.pellavio.app.brilelor2.AppStringResources

import w0.g_2

object `ComposableSingletons$ModifyPriceSuccessScreenKt` {
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(1985063491, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(1985063491, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ModifyPriceSuccessScreenKt.lambda-1.<anonymous> (ModifyPriceSuccessScreen.kt:83)")
        }

        val text: String = g_2.b(AppStringResources.okay, composer, 0)
        // Only the text is supplied. 131070 is 0x1FFFF with just bit 0 cleared, so every other
        // argument stays at its null or zero placeholder.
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
}
