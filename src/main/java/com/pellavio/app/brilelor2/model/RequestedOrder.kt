/*
 * Models a requested order read from snake_case JSON keys and compares orders for list diffing
 * through TemplateData. Items match by id. Contents match on date, name, scheduledDate and the
 * order lines. The lines are paired by productId rather than by position, so a reordered list can
 * still count as equal.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class RequestedOrder(
    val date: Int,
    val id: Int,
    val name: String,
    @SerializedName("negotiation_available")
    val negotiationAvailable: Boolean,
    @SerializedName("order_lines")
    val orderLines: List<OrderLines>,
    @SerializedName("order_total")
    val orderTotal: Float,
    @SerializedName("scheduled_date")
    val scheduledDate: Int
):TemplateData{
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
            // Only id decides identity, and any other TemplateData type is never the same item.
            return (templateData is RequestedOrder) && (templateData.id == this.id)
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        return if (templateData is RequestedOrder){
            // orderTotal and negotiationAvailable are left out, so a change to them alone does not
            // mark the contents as changed.
            templateData.date == this.date && templateData.name == this.name && templateData.scheduledDate == this.scheduledDate && isOrderLinesSame(templateData.orderLines, this.orderLines)
        }else false
    }

    /**
     * True when both lists have the same size and every new line has an old line with the same
     * productId and equal name, quantity and unit price. With duplicate productIds,
     * the last old line wins.
     */
    private fun isOrderLinesSame(oldOrderLines:List<OrderLines>, newOrderLines:List<OrderLines>):Boolean {
        if (oldOrderLines.size != newOrderLines.size) return false
        // For example, old lines for products 5 and 7 against new lines for 7 and 5, with equal
        // name, quantity and price, give true even though the order differs.
        val hashMap = HashMap<Any?, OrderLines>()
        oldOrderLines.forEach {
            hashMap[it.productId] = it
        }
        newOrderLines.forEach {
            val contains = hashMap[it.productId]
            if (contains != null) {
                if (!orderContentSame(contains,it)) {
                    return false
                }
            }else{
                return false
            }
        }
        return true
    }

    private fun orderContentSame(order1: OrderLines, order2:OrderLines): Boolean {
        return order1.productName == order2.productName && order1.productQty == order2.productQty && order1.priceUnit == order2.priceUnit
    }
}
