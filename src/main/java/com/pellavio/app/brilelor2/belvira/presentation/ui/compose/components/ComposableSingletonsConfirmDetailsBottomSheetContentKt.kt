/*
 * Holds two reusable composable lambdas that draw the localized back and confirm labels as 16sp
 * text, the first in AppColors.primary100Color and the second in Color.Companion.g(). Both are
 * created once in the init block, each under its own fixed group key, and both take a RowScope
 * receiver so they can be handed over as row content. Neither captures any state, so the same
 * instances serve every composition. The two lambdas are independent, and the order in which they
 * are built does not matter.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.w_2
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt
import resources.StringResources

internal final object ComposableSingletonsConfirmDetailsBottomSheetContentKt {

    public final var `lambda-1`: Function3<RowScope, Composer, Int, Unit>
        internal set
    /**
     * Content lambda for the confirm label; like the first field, only this module can reassign
     * it.
     */
    public final var `lambda-2`: Function3<RowScope, Composer, Int, Unit>
        internal set
    init {
        // Each key differs from the other lambda's key so the runtime can tell their groups apart;
        // the same key reappears in the matching traceEventStart call.
        this.`lambda-1` = composableLambdaInstance(
            -1915008185,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    // Trace events are emitted only while tracing is active. The skip return above
                    // comes before the start call, so a skipped group never leaves an event open.
                    if (isTraceInProgress()) {
                        traceEventStart(-1915008185, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$ConfirmDetailsBottomSheetContentKt.lambda-1.<anonymous> (ConfirmDetailsBottomSheetContent.kt:72)")
                    }
                    // TypeKt.text16Sp receives the color and the weight from w_2.Companion.e();
                    // only the color separates this label's style from the confirm label's.
                    Text(StringResources.stringResource(AppStringResources.back, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.text16Sp(AppColors.primary100Color, w_2.Companion.e(), 0L, composer, 54, 4), composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        this.`lambda-2` = composableLambdaInstance(
            1206377022,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(1206377022, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$ConfirmDetailsBottomSheetContentKt.lambda-2.<anonymous> (ConfirmDetailsBottomSheetContent.kt:85)")
                    }
                    // Same style call as the back label, but with Color.Companion.g() as the
                    // color.
                    Text(StringResources.stringResource(AppStringResources.confirm, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.text16Sp(Color.Companion.g(), w_2.Companion.e(), 0L, composer, 54, 4), composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

}
