package com.pellavio.app.brilelor2.fragments

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.compose.ui.components.PriorityDC
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import kotlin.jvm.internal.Lambda

internal object HomeFragmentPriorityLambda : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer may skip this group
        if (
            (changed and 0xb) != 2 || !composer.skipping
        ) {
            if (isTraceInProgress()) {
                // The key -309584307 is the same one lambda1 registers, so trace events line up
                // with that composable group.
                traceEventStart(
                    -309584307,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.fragments.ComposableSingletons\$HomeFragmentKt.lambda-1.<anonymous> (HomeFragment.kt:326)",
                )
            }
            // Width and height are read from dimens on every recomposition, so this object keeps
            // no size of its own.
            PriorityDC(
                SizeKt.o(
                    Modifier,
                    dimens(composer, 0).priorityDcWidth(),
                    dimens(
                        composer,
                        0,
                    ).priorityDcHeight(),
                ),
                composer,
                0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped group must still move the composer past its end, or later groups would be
            // misread.
            composer.skipToGroupEnd()
        }
    }
}
