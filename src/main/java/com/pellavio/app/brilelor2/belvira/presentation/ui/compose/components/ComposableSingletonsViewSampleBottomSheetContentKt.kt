/*
 * Holds one reusable composable lambda that draws the localized close label in
 * AppColors.primary110Color. It is created once in the init block under a fixed group key and
 * takes a RowScope receiver, so it can be passed as row content. It captures nothing, so the same
 * instance serves every composition.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import resources.StringResources

internal final object ComposableSingletonsViewSampleBottomSheetContentKt {

    public final var `lambda-1`: Function3<RowScope, Composer, Int, Unit>
        internal set
    init {
        // The same key is used in traceEventStart below; false marks the lambda as untracked.
        this.`lambda-1` = composableLambdaInstance(
            100194796,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(100194796, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$ViewSampleBottomSheetContentKt.lambda-1.<anonymous> (ViewSampleBottomSheetContent.kt:90)")
                    }
                    // The color goes through the Text color argument with a null style, matching
                    // the close lambda of the IP modal bottom sheet object.
                    Text(StringResources.stringResource(AppStringResources.close, composer, 0), null, AppColors.primary110Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

}
