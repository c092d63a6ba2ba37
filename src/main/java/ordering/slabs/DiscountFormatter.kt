/*
 * Builds a slab's discount label from its value, unit and discount type.
 */
package ordering.slabs

import com.solrotec.presentation.extensions.formatRupee

class DiscountFormatter {
    fun formatDiscount(
        discountValue: String,
        uom: String,
        discountType: String,
    ): String {
        // For example, "10" with PERCENT gives "10%", PER_UNIT adds "/" and the unit after the
        // rupee form, and unknown types give "".
        return when (discountType) {
            "PERCENT" -> "$discountValue%"
            "DISCOUNT_AMOUNT" -> discountValue.formatRupee()
            "PER_UNIT" -> discountValue.formatRupee() + "/" + uom
            else -> ""
        }
    }
}
