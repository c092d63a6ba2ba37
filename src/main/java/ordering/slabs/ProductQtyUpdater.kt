/*
 * Replaces the booked quantity of one product in a copy of the list.
 */
package ordering.slabs

import app.booking.viewdata.ProductViewData

class ProductQtyUpdater {

    fun updateProductQuantity(
        products: List<ProductViewData>,
        selectedProductId: String ,
        updatedQty: String
    ) = products.map {
        if (it.id  == selectedProductId) {
            // Non-numeric or zero input clears the field to "", and "007" is stored as "7".
            val intValue = updatedQty.toIntOrNull() ?: 0
            it.copy(qtyToBook = if (intValue == 0) ""
            else intValue.toString())
        } else {
            it
        }
    }
}
