/*
 * Computes how much more is needed to reach the next slab's minimum, as formatted text; the last
 * slab always yields "0".
 */
package ordering.slabs

import com.solrotec.presentation.extensions.formatWholeOrDecimal

class GetQtyToReachNextSlabUseCase {
    fun getQtyToReachNextSlab(
        minQty: Double?,
        availableQty: Double,
        isLastSlab: Boolean
    ): String {
        if (isLastSlab) {
            return "0"
        }
        val value = minQty?.toBigDecimal()?.minus((availableQty.toBigDecimal()))
        return value.toString().formatWholeOrDecimal()
    }
}
