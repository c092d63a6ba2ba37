package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.internal.b_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.typography

import w0.g_2

/**
 * Internal, so only this module can reach this lambda.
 */
internal object `ComposableSingletons$RetryButtonKt` {
  public val lambda_1: Function3<h0_2, h_2, Int, Unit> =
    b_2.c(448501836, false) { it: h0_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(448501836, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$RetryButtonKt.lambda-1.<anonymous> (RetryButton.kt:29)")
        }

        val text: String = g_2.b(AppStringResources.try_again, composer, 0)
        val color = AppColors.getColorYellow()
        val fontSize = typography(composer, 0).fontSize
        // The label is yellow at the theme font size. 131058 clears bits 0, 2 and 3, the positions
        // of text, color and fontSize. 384 is 3 shl 7, as in the filter labels.
        TextKt.b(
          text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composer, 384, 0, 131058
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }
}
