/*
 * The sale-item editor reads values from its host, such as the payment reference and quota, and
 * reports saves, updates, insurance actions and closing back to it.
 */
package saleitem

import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType

/**
 * What the price and quantity editor asks of its host.
 */
interface SaleItemActionListener {
    fun getPaymentReference(): String

    fun onSaveCallBack(editableSaleItem: EditableSaleItem)

    /**
     * The flag separates updates that come from insurance actions.
     */
    fun onSaleItemUpdated(editableSaleItem: EditableSaleItem, isInsuranceEvent: Boolean)

    fun getAvailableQuota(): Int

    fun addInsuranceCallback(editableSaleItem: EditableSaleItem)

    fun onSaleItemDetailsClicked(editableSaleItem: EditableSaleItem, insuredProduct: InsuranceFilterType.InsuredProduct)

    fun close()

    fun movePrice()
}
