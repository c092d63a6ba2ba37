/*
 * Holds a purchase-order picking and tells a list differ, through TemplateData, how to compare two
 * pickings: identity by picking_id, contents by a subset of fields.
 */
package com.pellavio.app.brilelor2.model

data class PurchaseOrderPicking(
    var picking_id:Long? =0,
    var partner_id: Long? =0,
    var name:String? = null,
    var state: String?= null,
    var date: Float = 0f,
    var type: String?= null,
    var stock_moves: ArrayList<StockMoveItem>? = null,
    var rescheduled: Boolean? = false
): TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // Only picking_id decides identity, and an argument of any other TemplateData type is
        // never the same item.
        return (templateData is PurchaseOrderPicking) && (this.picking_id == templateData.picking_id)
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is PurchaseOrderPicking) {
            val purchaseOrderPicking: PurchaseOrderPicking = templateData as PurchaseOrderPicking
            // stock_moves and partner_id are not compared, so a change to them alone reads as
            // unchanged content.
            this.name == purchaseOrderPicking.name && this.state== purchaseOrderPicking.state && this.type == purchaseOrderPicking.type && this.date == purchaseOrderPicking.date && this.rescheduled == purchaseOrderPicking.rescheduled
        } else false
    }
}
