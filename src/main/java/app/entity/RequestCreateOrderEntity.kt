/*
 * Order request for one slab id, listing products by template id with optional totals.
 */
package app.entity

data class RequestCreateOrderEntity(
    val slabId: String,
    val products: List<ProductEntity>,
) {

    data class ProductEntity(
        val templateId: String,
        val totalWeight: String?,
        val totalAmount: String?
    )
}
