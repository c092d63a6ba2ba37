/*
 * Formats the remaining value to the next slab: in rupees for VALUE and DATE_VALUE, with the unit
 * appended for AMOUNT and QUANTITY, and as "" for any other type.
 */
package ordering.slabs

import com.solrotec.presentation.extensions.formatRupee

class SlabValueFormatter {
    fun formatValueToReach(
        slabType: String,
        valueToReachNextSlab: String,
        uom: String,
    ) = when (slabType) {
        "DATE_VALUE", "VALUE" -> valueToReachNextSlab.formatRupee()
        "AMOUNT", "QUANTITY" -> "$valueToReachNextSlab $uom"
        else -> ""
    }
}
