/*
 * Sets the tooltip flag on the product matching the selected id and returns a new list.
 */
package ordering.slabs

import app.booking.viewdata.ProductViewData

class MarkSelectedProductUseCase {

    fun markSelectedProduct(
        products: List<ProductViewData>,
        selectedProductId: String,
        isSelected: Boolean
    ): List<ProductViewData> =
        products.map { product ->
            if (product.id == selectedProductId) {
                product.copy(showToolTip = isSelected)
            } else {
                // Other products keep their current showToolTip, so an earlier tooltip is not
                // cleared here.
                product
            }
        }
}
