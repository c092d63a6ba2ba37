/*
 * Wraps a list of products so they travel as one value.
 */
package app.payment.viewdata

data class ProductsData(val productList: List<ProductViewData>)
