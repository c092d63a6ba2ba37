/*
 * Shows one SaleItem in a list, using a different layout and presenter from
 * AvailableSaleItemViewHolder. The binding is inflated once, when the holder is built. Each bind
 * makes a FarmerSaleItemPresenter from four things: the root view's context, the item, the
 * callback cast to CartItemCallback and the row's position at bind time.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateSaleItemBinding
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerSaleItemPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.CartItemCallback

class SaleItemViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplateSaleItemBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Throws ClassCastException if the data is not a SaleItem.
        bindSaleItem(data as SaleItem)
    }

    fun bindSaleItem(template: SaleItem){
        binding.apply {
            // Apart from this holder, none of the presenters built here is passed a Context; this
            // one gets the one from the inflated root view.
            setPresenter(
                FarmerSaleItemPresenter(
                    root.context,
                    template,
                    callback as CartItemCallback?,
                    vhPosition()
                )
            )

            // Runs the pending bindings now, so a recycled row never shows the previous sale item.
            executePendingBindings()
        }
    }
}
