/*
 * Renders a "more products" tile labelled with the s_more_products string filled in with the
 * template title; tapping it asks the holder's callback to refresh when that callback is a
 * RefreshContract.
 */
package com.pellavio.app.brilelor2.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.contract.RefreshContract
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.ItemViewMoreProductBinding
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ProductViewMoreItemVH(layoutInflater: LayoutInflater, group: ViewGroup?) :
    BaseItemViewHolder(layoutInflater, group) {

    /**
     * Lazily inflated; createItemView and bindTemplate share the same instance.
     */
    private val binding by lazy {
        ItemViewMoreProductBinding.inflate(
            layoutInflater,
            group,
            false
        )
    }

    fun bindTemplate(template: CommonWidgetViewData){
        binding.moreProducts.text =  binding.root.context.getString(AppStringResources.s_more_products, template.title)
        binding.root.setOnClickListener { view ->
            handleMoreClick(view)
        }
    }

    /**
     * A null callback does nothing; a callback of another type makes the cast throw rather than
     * being skipped.
     */
    private fun handleMoreClick(view: View) {
        (callback as RefreshContract?)?.onRefresh()
    }

    override fun bind(data: TemplateData) {
        bindTemplate(data as CommonWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }
}
