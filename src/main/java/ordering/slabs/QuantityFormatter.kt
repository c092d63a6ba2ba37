/*
 * Turns a typed quantity into display text: blank or non-positive input becomes empty, and
 * non-integer text becomes the fallback.
 */
package ordering.slabs

import formatting.toAmount

class QuantityFormatter {
    fun formatQuantity(updatedQty: String, fallBackValue: String): String {
        val qty = if (updatedQty.isBlank() || updatedQty.toAmount() <= 0) {
            ""
        } else {
            // For example, "2.5" fails toIntOrNull, so the fallback is returned.
            updatedQty.toIntOrNull() ?: fallBackValue
        }
        return qty.toString()
    }
}
