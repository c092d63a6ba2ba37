/*
 * Holds one purchase order line with product, price, quantity and stock move data, identified by
 * product id.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderLine(
    var product_id: Long = 0,
    var product_name: String? = null,
    val initial_price_unit: Float? = null,
    var price_unit: Float = 0F,
    var product_qty: Int = 0,
    var total_qty: Int = 0,
    var product_image: String? = null, // Product image as an optional field
    var stock_move_lines: ArrayList<StockMoveItem>? = null,
    @SerializedName("bundle_name") val comboName: String?=null,
    var imageUrl: String? = null
) : TemplateData {

    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is PurchaseOrderLine && product_id == templateData.product_id

    /**
     * Stock move lists are compared with isSame rather than ==, while the name, image fields,
     * initial price and combo name are not compared.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is PurchaseOrderLine && (price_unit == templateData.price_unit &&
                product_qty == templateData.product_qty && total_qty == templateData.total_qty && isSame(
            stock_move_lines, templateData.stock_move_lines
        ))


}
