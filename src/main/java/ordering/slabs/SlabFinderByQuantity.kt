/*
 * Picks the slab that a booked quantity falls into.
 */
package ordering.slabs

import app.booking.viewdata.SlabViewData
import app.numbers.toCount
import com.solrotec.presentation.extensions.toIntOrZero

class SlabFinderByQuantity {

    fun findSlabByQuantity(quantity: Int, slabs: List<SlabViewData>): SlabViewData? {
        // The first slab whose range from min key to toCount of max key contains the quantity
        // wins. Failing that, it takes the last slab whose max key, or min key when the max is
        // absent, is below the quantity, and gives null if none is.
        return slabs.find { slab ->
            val minQty = slab.minKey?.toIntOrNull().toIntOrZero()
            val maxQty = toCount(slab.maxKey?.toIntOrNull())
            quantity in minQty..maxQty
        } ?: slabs.findLast { slab ->
            val lastQty = (slab.maxKey?.toIntOrNull())
                ?: slab.minKey?.toIntOrNull().toIntOrZero()
            quantity > lastQty
        }
    }
}
