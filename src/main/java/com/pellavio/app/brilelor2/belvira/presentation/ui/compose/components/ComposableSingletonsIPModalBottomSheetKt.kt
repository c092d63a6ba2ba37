/*
 * Holds three reusable composable lambdas that draw the localized close, back and confirm labels.
 * Close passes AppColors.primary110Color straight to Text with no style, while back and confirm go
 * through TypeKt.text16Sp with AppColors.primary100Color and Color.Companion.g() respectively.
 * Each lambda is created once in init under its own fixed group key, takes a RowScope receiver for
 * use as row content, and captures no state, so one instance serves every composition. The back
 * and confirm lambdas use the same string, color and style arguments as those in the
 * confirm-details sheet content object.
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

internal final object ComposableSingletonsIPModalBottomSheetKt {

    /**
     * Content lambda for the close label; the internal setter limits replacement to this module.
     */
    public final var `lambda-1`: Function3<RowScope, Composer, Int, Unit>
        internal set
    public final var `lambda-2`: Function3<RowScope, Composer, Int, Unit>
        internal set
    public final var `lambda-3`: Function3<RowScope, Composer, Int, Unit>
        internal set
    init {
        // The false argument marks the lambda as untracked, and the key ties this group to the
        // matching trace label below.
        this.`lambda-1` = composableLambdaInstance(
            -1399920591,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-1399920591, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$IPModalBottomSheetKt.lambda-1.<anonymous> (IPModalBottomSheet.kt:120)")
                    }
                    // Unlike the other two lambdas here, the color is given as the Text color
                    // argument and the style argument is null, so the trailing flag values differ
                    // from those in the styled calls.
                    Text(StringResources.stringResource(AppStringResources.close, composer, 0), null, AppColors.primary110Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        this.`lambda-2` = composableLambdaInstance(
            448242197,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(448242197, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$IPModalBottomSheetKt.lambda-2.<anonymous> (IPModalBottomSheet.kt:168)")
                    }
                    // Same call as the back label in the confirm-details sheet content. Changing
                    // the style here does not affect that label, since each object keeps its own
                    // instance.
                    Text(StringResources.stringResource(AppStringResources.back, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.text16Sp(AppColors.primary100Color, w_2.Companion.e(), 0L, composer, 54, 4), composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
        this.`lambda-3` = composableLambdaInstance(
            -122446516,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-122446516, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$IPModalBottomSheetKt.lambda-3.<anonymous> (IPModalBottomSheet.kt:181)")
                    }
                    // The confirm label is styled with Color.Companion.g() instead of the primary
                    // color used by back.
                    Text(StringResources.stringResource(AppStringResources.confirm, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.text16Sp(Color.Companion.g(), w_2.Companion.e(), 0L, composer, 54, 4), composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

}
