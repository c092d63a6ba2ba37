/*
 * Backs a row in the list of products that can be added to a sale. It exposes the SaleItem's
 * display fields and an addedToCart flag. On a tap it hands a snapshot of the item to the
 * AvailableSaleItemListener together with a listener for the edited result. That result is written
 * back into the shared SaleItem, and the callback is told whether the item was added, changed or
 * removed.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter

import androidx.databinding.ObservableBoolean
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import listeners.AvailableSaleItemListener
import listeners.SaleItemUpdateListener

class SaleItemCartPresenter(
    private val saleItem: SaleItem,
    private val callback: AvailableSaleItemListener?,
    private val vhPosition: Int
) {

    /**
     * Copies the SaleItem's current values and this row's vhPosition into a new EditableSaleItem,
     * so the SaleItem is changed only when the result is written back.
     */
    private fun createEditableSaleItem(): EditableSaleItem {
        return saleItem.run {
            EditableSaleItem(
                variantId = variantId,
                name = name,
                variant = variant,
                quantity = quantity,
                price = price,
                vhPosition = vhPosition,
                imageUrl = imageUrl,
                insurance = insurance,
                selectedInsuranceDetail = selectedInsuranceDetail,
                totalQuota = totalQuota,
                usedQuota = usedQuota,
                availableQuota = availableQuota,
                insuranceRemoved = insuranceRemoved,
                removedInsuranceType = removedInsuranceType,
                ceilingPrice = ceilingPrice
            )
        }
    }

    /**
     * Sets only the starting state; afterwards the listener in onAddToCartClick keeps it in step
     * with the quantity.
     */
    val addedToCart = ObservableBoolean(saleItem.quantity > 0)

    val imageUrl: String?
        get() = saleItem.imageUrl

    val noProductImageRes: Int
    get() = DrawableIds.no_product_image

    val variant: String
        get() = saleItem.variant

    val name: String
        get() = saleItem.name

    fun hasInsurance(): Boolean {
        // True when the item's insurance collection has at least one entry.
        return saleItem.insurance.isNotEmpty()
    }

    fun onAddToCartClick() {
        val editableSaleItem = createEditableSaleItem()
        callback?.onSaleItemQuantityChanged(
            editableSaleItem,
            vhPosition,
            object : SaleItemUpdateListener {
                override fun onSaleItemUpdated(editableSaleItem: EditableSaleItem) {
                    // Captured before the overwrite so the decision below can compare old and new
                    // quantities.
                    val originalQuantity = saleItem.quantity
                    saleItem.quantity = editableSaleItem.quantity
                    saleItem.price = editableSaleItem.price
                    addedToCart.set(saleItem.quantity > 0)
                    saleItem.selectedInsuranceDetail = editableSaleItem.selectedInsuranceDetail
                    saleItem.insuranceRemoved = editableSaleItem.insuranceRemoved
                    saleItem.removedInsuranceType = editableSaleItem.removedInsuranceType
                    saleItem.totalQuota = editableSaleItem.totalQuota
                    saleItem.usedQuota = editableSaleItem.usedQuota
                    saleItem.availableQuota = editableSaleItem.availableQuota
                    // A new quantity of 0 removes the item; going from 0 to 2 reports an add, and
                    // going from 2 to 5 reports a selection change.
                    if (saleItem.quantity == 0) {
                        callback?.onSaleItemRemoved(saleItem)
                    } else {
                        if (originalQuantity == 0 ) {
                            callback?.onSaleItemAdded(saleItem)
                        } else {
                            callback?.onSaleItemSelected(saleItem)
                        }
                    }
                }
            }
        )
    }
}
