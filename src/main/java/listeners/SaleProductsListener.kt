package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * What the product list of a sale asks of its screen: the cart, search and refresh.
 */
interface SaleProductsListener {
    fun addToCart(saleItem: SaleItem)

    fun showAddedItemDetails()

    fun removeFromCart(saleItem: SaleItem)

    fun onRefresh()

    fun onSearchQueryChanged(query: String)

    fun getCartItemCount(): Int

    fun getCartTotal(): Double

    fun updateCartItem(
        editableSaleItem: EditableSaleItem,
        saleItemUpdateListener: SaleItemUpdateListener,
        editType: String
    )

    fun onScreenExit()
}
