/*
 * Renders an invoice block that holds a nested list of products. Each bind sets the
 * ProductsInvoice on the binding and gives the inner RecyclerView a fresh TemplateListAdapter and
 * LinearLayoutManager. It then appends one "product_info" Template per ProductInfo, and the
 * passed-in registry builds the inner rows. cancelScope detaches the inner adapter after the base
 * cleanup.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.ViewProductsInvoiceBinding
import com.pellavio.app.brilelor2.model.ProductInfo
import com.pellavio.app.brilelor2.model.ProductsInvoice
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import decoration.SpacingItemDecoration
import viewholder.ViewHolderFactoryRegistry

class ProductsInvoiceViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val provider: ViewHolderFactoryRegistry
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding: ViewProductsInvoiceBinding = ViewProductsInvoiceBinding.inflate(
        layoutInflater, group, false
    )

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    /**
     * For three products this returns three Templates, all keyed "product_info". If the mapper
     * yields null for that key, the loop adds nothing and the list is empty.
     */
    private fun buildProductTemplates(list: List<ProductInfo>): ArrayList<Template> {
        val templateList = arrayListOf<Template>()

        list.forEach {
            ViewTemplateTypeMapper.toViewTemplateType("product_info")?.let { viewTemplateType ->
                templateList.add(
                    Template(
                        "product_info",
                        it,
                        viewTemplateType
                    )
                )
            }
        }
        return templateList
    }

    private fun setupProductsList(list: List<ProductInfo>) {
        with(binding.productsListRecyclerView) {
            val adapter = TemplateListAdapter(provider)
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = adapter
            // Decorations stay on the RecyclerView across rebinds while the adapter is replaced,
            // so this check keeps the spacing from stacking up.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(SpacingItemDecoration(0, 20))
            }
            adapter.appendItems(buildProductTemplates(list))
        }
    }

    override fun bind(data: TemplateData) {
        bind(data as ProductsInvoice)
    }

    fun bind(template: ProductsInvoice) {
        binding.setProductsInvoice(template)
        setupProductsList(template.productList)
    }

    override fun cancelScope() {
        super.cancelScope()
        // Releases the inner list's adapter and its items once this holder's scope is cancelled.
        binding.productsListRecyclerView.adapter = null
    }
}
