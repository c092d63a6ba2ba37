/*
 * Shows one SaleItem as a selectable row in a list. The binding is inflated once, when the holder
 * is built, and createItemView gives its root to the base class. Each call to bind installs a new
 * SaleItemCartPresenter built from the item, the shared callback and the row's position.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateAvailableSaleItemBinding
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.SaleItemCartPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.AvailableSaleItemListener

class AvailableSaleItemViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplateAvailableSaleItemBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // The adapter must pass a SaleItem here; any other TemplateData subtype makes this cast
        // throw ClassCastException.
        bindAvailableSaleItem(data as SaleItem)
    }

    fun bindAvailableSaleItem(template: SaleItem){
        binding.apply {
            // vhPosition() is read once, now, so the presenter keeps the position the row had at
            // this bind until the row is bound again.
            setPresenter(
                SaleItemCartPresenter(
                    template,
                    callback as AvailableSaleItemListener?,
                    vhPosition()
                )
            )

            // Applies the new presenter at once, so a reused row never draws a frame with the
            // previous item's data.
            executePendingBindings()
        }
    }
}
