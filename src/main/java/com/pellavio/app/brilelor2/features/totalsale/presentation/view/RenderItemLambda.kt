/*
 * Renders one sales row of an indexed lazy list. It adds change bits for the item scope and the
 * index, and skips when allowed. Otherwise it takes the item at i from items and passes it, with
 * the index and the whole records list, to showTotalSaleRowItem.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.SalesRecordStateData
import kotlin.jvm.internal.Lambda

class RenderItemLambda(
    private val items: List<SalesRecordStateData>,
    private val records: List<SalesRecordStateData>,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItem: LazyItemScope,
        i: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        if ((changed and 14) == 0) {
            // Calling item scope
            changed = changed or (if (composer.changed(lazyItem)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            // Item index
            changed = changed or (if ((composer.changed(i))) 0x20 else 0x10)
        }
        // Mask 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and skipping needs exactly 2, 16 and
        // 128. So an unchanged scope and index (2 and 16) also need bit 128 from the caller.
        if ((changed and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)",
                )
            }

            val currentItem = items[i]

            val changedFlags = (changed and 0x70) or (changed and 0xE)

            // Worked example: changed = 20 (scope changed, index not) gives changedFlags = 20. The
            // value passed is then 0 or 2 or 64, which is 66.
            showTotalSaleRowItem(
                itemPosition = i,
                items = records,
                data = currentItem,
                composer,
                i = (changedFlags and 0x380) or ((changedFlags shr 0x3) and 0xE) or 0x40,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
