/*
 * Request data listing products by template id with optional weight and amount, under one scheme
 * id.
 */
package app.entity

data class ApplicableSlabRequestEntity(
    val products: List<ProductEntity>,
    val schemeId: String,
) {

    data class ProductEntity(
        val productTemplateId: String,
        val weight: String?,
        val amount: String?
    )

}
