/*
 * Holds one reusable composable lambda that draws the localized submit label as semibold 16sp
 * text. The lambda is built once in the object's init block under a fixed group key and takes a
 * RowScope receiver, so callers can pass it as row content. It captures no state, so the same
 * instance serves every composition instead of a new lambda being allocated each time.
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
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt
import resources.StringResources

internal final object ComposableSingletonsBankDetailsDataKt {

    /**
     * Content lambda for the submit label; the setter is internal, so only code in this module can
     * replace it.
     */
    public final var `lambda-1`: Function3<RowScope, Composer, Int, Unit>
        internal set
    init {
        // The same number is passed here and to traceEventStart, so trace output and the
        // composition group share one key; the false flag marks the lambda as untracked.
        this.`lambda-1` = composableLambdaInstance(
            -564966455,
            false,
            object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
                    // Nothing changed since the last composition: skip this group
                    if ((i and 81) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-564966455, i, -1, "com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ComposableSingletons\$BankDetailsDataKt.lambda-1.<anonymous> (BankDetailsData.kt:146)")
                    }
                    // Styled by TypeKt.getTextSemiBold16sp with Color.Companion.g(), not by the
                    // Text color argument.
                    Text(StringResources.stringResource(AppStringResources.submit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getTextSemiBold16sp(Color.Companion.g(), 0L, composer, 6, 2), composer, 0, 0, 65534)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        )
    }

}
