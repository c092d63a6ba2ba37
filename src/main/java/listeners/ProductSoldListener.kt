package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * Actions on a product row of a sale transaction.
 */
interface ProductSoldListener : ItemCallback {
    fun onSaleItemClicked(saleItem: SaleItem)

    fun onEditSaleItem(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener)
}
