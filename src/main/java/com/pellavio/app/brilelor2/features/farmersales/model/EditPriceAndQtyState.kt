/*
 * Bundles an EditableSaleItem with a SaleItemUpdateListener into one data holder.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import listeners.SaleItemUpdateListener

data class EditPriceAndQtyState(
    val editableSaleItem: EditableSaleItem,
    val saleItemUpdateListener: SaleItemUpdateListener
)
