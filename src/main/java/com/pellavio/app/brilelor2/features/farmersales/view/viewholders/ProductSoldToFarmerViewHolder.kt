/*
 * Shows one ProductSoldToFarmer row in a list. The binding is inflated once, when the holder is
 * built, and its root becomes the item view. Each bind gives the binding a new
 * ProductSoldItemPresenter, built from the item, the callback cast to ProductSoldListener and the
 * position the row has at that moment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateProductSoldToFarmerBinding
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.ProductSoldItemPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.ProductSoldListener

class ProductSoldToFarmerViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplateProductSoldToFarmerBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Throws ClassCastException if the adapter passes data of another type.
        bindProductSoldToFarmer(data as ProductSoldToFarmer)
    }

    fun bindProductSoldToFarmer(template: ProductSoldToFarmer){
        binding.apply {
            // The position is read once here, so it stays as it was at bind time until the row is
            // bound again.
            setPresenter(
                ProductSoldItemPresenter(
                    template,
                    callback as ProductSoldListener?,
                    vhPosition()
                )
            )
            // Applies the bindings now, so the reused view never shows a stale product.
            executePendingBindings()
        }
    }
}
