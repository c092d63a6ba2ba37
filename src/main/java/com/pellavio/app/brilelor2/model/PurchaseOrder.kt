/*
 * Holds a purchase order with mutable fields that default to zero or null, identified by id and
 * compared on total and name.
 */
package com.pellavio.app.brilelor2.model

data class PurchaseOrder(
    var id: Long = 0,
    var date: Float = 0F,
    var name: String? = null,
    var order_total: Float = 0f,
    var pickings: ArrayList<PurchaseOrderPicking>? = null,
) : TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is PurchaseOrder && id == templateData.id

    /**
     * Date and pickings are not compared.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is PurchaseOrder && order_total == templateData.order_total && name == templateData.name


}
