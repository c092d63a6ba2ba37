package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import app.farmer.state.Address
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming")
class AddressItemRenderer(
    private val items: List<Address>,
    private val onAddressClick: Function1<Address, Unit>,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        val currentComposer = composer
        val changedFlags = changed
        // The low bits hold the caller's change flags for itemScope; zero means unknown, so the
        // composer is asked directly.
        val scopeFlags = changedFlags and 14
        // Work out which parameters changed when the caller has not already said so
        if (scopeFlags != 0) {
            dirty = changedFlags
        } else {
            dirty = changedFlags or (if (currentComposer.changed(itemScope)) 4 else 2)
        }
        // When the caller gives no flags for index, the composer compares it with the previous
        // index.
        if ((changedFlags and 112) == 0) {
            dirty = dirty or (if (currentComposer.changed(index)) 32 else 16)
        }
        // This item is skipped only if neither itemScope nor index changed and the composer allows
        // skipping.
        if ((dirty and 731) == 146 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)",
                )
            }
            // index must be inside the items list captured at construction; a later list swap
            // without a new renderer would mismatch.
            addressListItem(
                address = items[index],
                onAddressClick = onAddressClick,
                currentComposer,
                8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
