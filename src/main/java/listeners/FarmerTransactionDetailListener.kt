/*
 * Host contract for the transaction detail screen: refreshing, leaving for the dashboard or loans,
 * printing a receipt, and editing sale items.
 */
package listeners

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * What the transaction detail screen asks of its fragment.
 */
interface FarmerTransactionDetailListener {
    fun refresh()

    fun openDashboard()

    /**
     * The loan ids arrive as a single String.
     */
    fun openLoans(loanIds: String)

    fun printReceipt(transactionDetail: FarmerTransactionDetail)

    /**
     * editType names the kind of edit, and the edited item comes back through listener.
     */
    fun editSaleItem(editableSaleItem: EditableSaleItem, listener: SaleItemUpdateListener, editType: String)

    fun updateSaleItem(saleItem: SaleItem)
}
