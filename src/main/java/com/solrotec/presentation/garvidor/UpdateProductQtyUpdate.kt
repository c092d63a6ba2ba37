/*
 * Builds a state update that swaps in the given product list inside the view data, keeping all
 * other view data and detail fields as they were.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.ProductViewData
import com.solrotec.presentation.garvidor.states.GarviDorState

class UpdateProductQtyUpdate(
    private val products: List<ProductViewData>
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(oldValue: GarviDorState.Detail): GarviDorState.Detail {
        return oldValue.copy(
            garviDorViewData = oldValue.garviDorViewData.copy(
                products = products
            )
        )
    }
}
