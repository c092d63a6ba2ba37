/*
 * The sale product list reports cart changes, item edits and search events to its host fragment,
 * and reads the selected count and total credit from it.
 */
package saleitem

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import listeners.SaleItemUpdateListener

/**
 * What the product list for a sale asks of its fragment.
 */
interface SaleItemListener {
    fun onAddToCart(saleItem: SaleItem)

    fun onUpdateCartItem(saleItem: SaleItem)

    /**
     * editType is passed through as text, and the given listener receives the edit's outcome.
     */
    fun onEditItem(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener, editType: String)

    fun animateAddedToCartMessage()

    fun selectedItemCount(): Int

    fun totalCredit(): Double

    fun onSuggestionClicked()

    fun onSearchClicked()

    fun onSearchKeywordChanged(searchKeyword: String)
}
