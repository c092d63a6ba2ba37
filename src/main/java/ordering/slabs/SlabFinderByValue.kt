/*
 * Picks the slab that a value amount falls into.
 */
package ordering.slabs

import app.booking.viewdata.SlabViewData
import app.numbers.toAmount
import com.solrotec.presentation.extensions.toDoubleOrZero

class SlabFinderByValue {
    fun findSlabByValue(eligibleSlabs: List<SlabViewData>, value: Double): SlabViewData? {
        // The first slab with min key ≤ value ≤ toAmount of max key wins. Failing that, it takes
        // the last slab whose toAmount max is below the value, and gives null if none is.
        return eligibleSlabs.find { slab ->
            val minValue = slab.minKey?.toDoubleOrNull().toDoubleOrZero()
            val maxValue = toAmount(slab.maxKey?.toDoubleOrNull())
            value <= maxValue && minValue <= value
        } ?: eligibleSlabs.findLast { slab ->
            val maxValue = toAmount(slab.maxKey?.toDoubleOrNull())
            value > maxValue
        }
    }
}
