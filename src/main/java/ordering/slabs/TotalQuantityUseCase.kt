/*
 * Sums every product's qtyToBook, counting text that is not a whole number as zero.
 */
package ordering.slabs

import app.booking.viewdata.ProductViewData

class TotalQuantityUseCase {
    fun getTotalQuantity(products: List<ProductViewData>): Int {
        var totalQty = 0
        products.forEach { product ->
            totalQty += product.qtyToBook.toIntOrNull() ?: 0
        }
        return totalQty
    }
}
