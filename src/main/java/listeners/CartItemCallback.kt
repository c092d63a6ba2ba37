/*
 * Callback from sale cart rows to their host, covering item edits, removal and QR scans as well as
 * picking, removing and buying only insurance. Rows can also ask the host whether lender credit is
 * available.
 */
package listeners

import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.ScanQRDetails

/**
 * Actions on an item of the sale cart, including its insurance.
 */
interface CartItemCallback : ItemCallback {
    /**
     * insuranceId may be null, while insuranceQty is always given as a count.
     */
    fun onInsuranceSelected(insuranceName: String, insuranceId: Long?, insuranceQty: Long)

    fun isLendersCreditLimitAvailable(): Boolean

    fun onScanQrRequested(scanQRDetails: ScanQRDetails)

    /**
     * Editing and buying only insurance both take a SaleItemUpdateListener, through which the
     * edited item comes back.
     */
    fun onEditSaleItem(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener)

    fun onSaleItemUpdated(saleItem: SaleItem)

    fun onSaleItemRemoved(saleItem: SaleItem)

    fun onRemoveInsurance()

    fun onBuyOnlyInsurance(editableSaleItem: EditableSaleItem, saleItemUpdateListener: SaleItemUpdateListener)
}
