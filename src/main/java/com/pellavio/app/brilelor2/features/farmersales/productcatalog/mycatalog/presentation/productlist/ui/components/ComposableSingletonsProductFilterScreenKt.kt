package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.text.font.w_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.typography

import w0.g_2

/**
 * Internal, so only this module can reach these lambdas.
 */
internal object `ComposableSingletons$ProductFilterScreenKt` {
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(-737898804, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-737898804, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductFilterScreenKt.lambda-1.<anonymous> (ProductFilterScreen.kt:108)")
        }

        val text: String = g_2.b(AppStringResources.submit, composer, 0)
        val white = u1_2.Companion.g()
        val fontSize = typography(composer, 0).fontSize
        val medium = w_2.Companion.c()
        // Uses the same white, theme font size and medium weight as the submit label in
        // ModifyPriceScreen. Mask 131026 clears bits 0, 2, 3 and 5 for those four values.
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
