package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem

/**
 * Told when a sale item was changed in the price and quantity editor.
 */
interface SaleItemUpdateListener {
    fun onSaleItemUpdated(editableSaleItem: EditableSaleItem)
}
