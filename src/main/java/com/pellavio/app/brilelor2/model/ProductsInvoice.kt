/*
 * Holds an invoice summary with its totals and product list, parsed from JSON, and compares
 * summaries through TemplateData.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class ProductsInvoice(
    @SerializedName("count") val itemsCount: Int,
    @SerializedName("item_total") val itemTotal: Double,
    val discount: Double?,
    val gst: Double,
    @SerializedName("sub_total") val totalAmount: Double,
    @SerializedName("product_list") val productList: List<ProductInfo>
) : TemplateData {
    /**
     * Identity rests on the sub-total alone, so two different invoices with equal totals match
     * here.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean =
        templateData is ProductsInvoice && totalAmount == templateData.totalAmount

    /**
     * Item count and gst are not compared.
     */
    override fun areContentsTheSame(templateData: TemplateData): Boolean =
        templateData is ProductsInvoice && productList == templateData.productList && discount == templateData.discount && itemTotal == templateData.itemTotal
}
