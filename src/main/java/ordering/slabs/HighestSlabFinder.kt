/*
 * Picks the slab with the smallest parsed min key from a list.
 */
package ordering.slabs

import app.booking.viewdata.SlabViewData
import com.solrotec.presentation.extensions.toIntOrZero

class HighestSlabFinder {
    /**
     * It starts from the first slab and switches only on a strictly smaller min key, so on a tie
     * the earlier slab stays; an empty list gives null.
     */
    fun findHighestSlab(slabs: List<SlabViewData>): SlabViewData? {
        var highestSlab = slabs.firstOrNull()
        slabs.forEach { slab ->
            val previousHighest =  highestSlab?.minKey?.toIntOrNull().toIntOrZero()
            val currentMinQty = slab.minKey?.toIntOrNull().toIntOrZero()
            if (currentMinQty < previousHighest) {
                highestSlab = slab
            }
        }
        return highestSlab
    }
}
