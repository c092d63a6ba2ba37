/*
 * Builds the create-order request for the selected slab from the current detail state. VALUE and
 * DATE_VALUE slabs send only the first product together with the amount-sheet amount. Other slabs
 * send each product that has a positive booked quantity, mapped through ProductDetailsMapper.
 */
package ordering.slabs

import app.entity.RequestCreateOrderEntity
import com.solrotec.presentation.extensions.toIntOrZero
import com.solrotec.presentation.garvidor.states.GarviDorState
import ordering.mapping.ProductDetailsMapper

class GarviDorStateMapper(
    private val mapper: ProductDetailsMapper,
) {
    fun mapProducts(
        oldGarviDorState: GarviDorState.Detail,
        slabId: String?,
    ): RequestCreateOrderEntity? {
        val garviDorViewData = oldGarviDorState.garviDorViewData
        val isValueSlab = garviDorViewData.slabType == "VALUE" ||
                garviDorViewData.slabType == "DATE_VALUE"

        // Without a slab id no request can be built, so null is returned.
        if (slabId == null) return null
        // On a value slab the product list must not be empty, because subList(0, 1) throws
        // IndexOutOfBoundsException otherwise.
        val eligibleProduct = if (isValueSlab) garviDorViewData.products.subList(0, 1)
        else garviDorViewData.products.filter {
            // Only quantities that parse to an integer above zero are sent.
            it.qtyToBook
                .toIntOrNull()
                .toIntOrZero() > 0
        }

        val orderParams = eligibleProduct.map {
            mapper.toOrderParams(
                it,
                isValueSlab,
                oldGarviDorState.amountBSData.amount,
            )
        }
        return RequestCreateOrderEntity(slabId, orderParams)
    }
}
