/*
 * Looks up a product by id.
 */
package ordering.slabs

import app.booking.viewdata.ProductViewData

class ProductFinder {
    fun findProductById(products: List<ProductViewData>, selectedProductId: String): ProductViewData? {
        // Returns the first product with a matching id, or null when none matches.
        return products.find { it.id == selectedProductId }
    }
}
