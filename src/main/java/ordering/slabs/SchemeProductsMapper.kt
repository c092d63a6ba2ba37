/*
 * Builds the applicable-slab request for a scheme. For VALUE or DATE_VALUE slabs it sends the
 * first product alone with the given amount; otherwise it sends each product with a positive
 * booked quantity, each mapped to payment params.
 */
package ordering.slabs

import app.booking.viewdata.ProductViewData
import app.entity.ApplicableSlabRequestEntity
import com.solrotec.presentation.extensions.toIntOrZero
import ordering.mapping.ProductDetailsMapper

class SchemeProductsMapper(
    private val mapper: ProductDetailsMapper,
) {
    fun map(
        products: List<ProductViewData>,
        schemeId: String,
        slabType: String,
        amount: String,
    ) : ApplicableSlabRequestEntity {
        val isValueSlab = slabType == "VALUE" || slabType == "DATE_VALUE"
        // On a value slab the product list must not be empty, because subList(0, 1) throws
        // otherwise.
        val eligibleProduct = if (isValueSlab) products.subList(0, 1)
        else products.filter {
            it.qtyToBook
                .toIntOrNull()
                .toIntOrZero() > 0
        }

        val orderParams = eligibleProduct
            .map { mapper.toPaymentParams(it, isValueSlab, amount) }

        return ApplicableSlabRequestEntity(
            products = orderParams,
            schemeId = schemeId,
        )
    }
}
