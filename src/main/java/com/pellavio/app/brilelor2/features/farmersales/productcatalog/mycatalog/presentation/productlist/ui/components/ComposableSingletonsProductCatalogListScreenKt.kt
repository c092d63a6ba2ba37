package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.f0_2
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.q_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.f_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.node.ComposeUiNode

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions

import w0.g_2

object `ComposableSingletons$ProductCatalogListScreenKt` {
  /**
   * This form takes only the composer and changed. Mask 11 is binary 1011, and the test passes
   * only when bit 1 is set and bits 0 and 3 are clear, e.g. changed = 2 or 6.
   */
  public val lambda_1: Function2<h_2, Int, Unit> =
    b_2.c(1583725674, false) { it: h_2, changed: Int ->
      if ((changed and 11) == 2 && it.j()) {
        it.I()
      } else {
        if (j.G()) {
          j.S(1583725674, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductCatalogListScreenKt.lambda-1.<anonymous> (ProductCatalogListScreen.kt:117)")
        }

        // The 2 marks only the second padding value, the 0.0F, as a placeholder. The first value
        // takes screenPadding.
        val modifier: f_2 = PaddingKt.k(f_2.Companion, dimensions(it, 0).screenPadding, 0.0F, 2, null)
        val verticalAlignment: androidx.compose.ui.b_2.c_2 = androidx.compose.ui.b_2.Companion.i()
        it.y(693286680)
        val placeable: b0_2 = f0_2.a(Arrangement.INSTANCE.g(), verticalAlignment, it, 48)
        it.y(-1323940314)
        val currentCompositeKeyHash: Int = androidx.compose.runtime.f_2.a(it, 0)
        val currentComposition: q_2 = it.p()
        val collectionScope: ComposeUiNode.Companion = ComposeUiNode.Companion
        val factory = collectionScope.a()
        val action = LayoutKt.b(modifier)
        if (it.k() !is e_2) {
          androidx.compose.runtime.f_2.c()
        }
        it.F()
        if (it.g()) {
          it.R(factory)
        } else {
          it.q()
        }

        val setDefaults: h_2 = Updater.a(it)
        Updater.c(setDefaults, placeable, collectionScope.c())
        Updater.c(setDefaults, currentComposition, collectionScope.e())
        val collectionItem = collectionScope.b()
        // The two writes run when it.g() is true or the stored value differs from
        // currentCompositeKeyHash. An unchanged hash skips them.
        if (setDefaults.g() || setDefaults.z() != currentCompositeKeyHash) {
          setDefaults.r(currentCompositeKeyHash)
          setDefaults.C(currentCompositeKeyHash, collectionItem)
        }

        action.invoke(a2_2.a(a2_2.b(it)), it, 0)
        it.y(2058660585)
        // The trailing 12 sets bits 2 and 3, the positions of the null and 0L arguments. The
        // painter and description are the only values supplied.
        IconKt.b(
          f0.a_2.a(e0.a_2.INSTANCE.a()),
          g_2.b(
            AppStringResources.add_product,
            it,
            0
          ),
          null,
          0L,
          it,
          0,
          12
        )
        SpacerKt.a(SizeKt.r(f_2.Companion, dimensions(it, 0).spacer), it, 0)
        // The same add_product string is both the icon description above and the visible label.
        val text: String = g_2.b(AppStringResources.add_product, it, 0)
        TextKt.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          it, 0, 0, 131070
        )
        // Three it.y calls (693286680, -1323940314, 2058660585) and one it.F precede the content.
        // This P, t, P, P tail follows them, so adding or removing any of those calls means
        // editing both ends together.
        it.P()
        it.t()
        it.P()
        it.P()
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }

  public val lambda_2: Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> =
    b_2.c(-1914183970, false) { it: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int ->
      if ((changed and 81) == 16 && composer.j()) {
        composer.I()
      } else {
        if (j.G()) {
          j.S(-1914183970, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.ComposableSingletons\$ProductCatalogListScreenKt.lambda-2.<anonymous> (ProductCatalogListScreen.kt:259)")
        }

        // The final 1 sets only bit 0, the false placeholder. Inside, SizeKt.h gets 0.0F with flag
        // 1 in the same way, so only bottomPadding is a real value.
        ShowProgress(
          false,
          PaddingKt.i(
            SizeKt.h(f_2.Companion, 0.0F, 1, null),
            dimensions(composer, 0).bottomPadding
          ),
          composer,
          0,
          1
        )
        if (j.G()) {
          j.R()
        }
      }
      Unit
    }
}
