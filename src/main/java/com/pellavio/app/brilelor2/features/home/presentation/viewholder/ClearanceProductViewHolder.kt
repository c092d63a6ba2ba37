/*
 * Binds one clearance product row to a data-bound layout. The binding is inflated once per holder
 * and its root is the item view; each bind wraps the template and the holder's listener in a fresh
 * presenter.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateClearanceBinding
import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceProductItem
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.ClearanceProductListener

class ClearanceProductViewHolder(layoutInflater: LayoutInflater, group: ViewGroup?) :
    BaseItemViewHolder(layoutInflater, group) {
    private val binding: TemplateClearanceBinding = TemplateClearanceBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    /**
     * Any other TemplateData subtype fails this cast with ClassCastException.
     */
    override fun bind(data: TemplateData) {
        bindProduct(data as ClearanceProductViewData)
    }

    fun bindProduct(template: ClearanceProductViewData) {
        // The inherited callback must be a ClearanceProductListener or the cast throws;
        // executePendingBindings applies the new presenter at once, so a recycled row never shows
        // stale values.
        binding.presenter = ClearanceProductItem(template, callback as ClearanceProductListener)
        binding.executePendingBindings()
    }
}
