/*
 * Callback through which a sale item list reports selecting, adding, removing and changing the
 * quantity of products, on top of the shared ItemCallback contract.
 */
package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * Adding, changing and removing products offered for sale.
 */
interface AvailableSaleItemListener : ItemCallback {
    fun onSaleItemSelected(saleItem: SaleItem)

    /**
     * itemPosition is the item's row, and the SaleItemUpdateListener is where the edited item is
     * reported back.
     */
    fun onSaleItemQuantityChanged(saleItem: EditableSaleItem, itemPosition: Int, saleQuantityUpdateListener: SaleItemUpdateListener)

    fun onSaleItemRemoved(saleItem: SaleItem)

    fun onSaleItemAdded(saleItem: SaleItem)
}
