/*
 * Renders a summary row by giving the binding both the raw SummaryItem and a SummaryItemFormatter
 * built from the view's context and that item.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.ViewSummaryItemBinding
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import app.summary.SummaryItemFormatter

class SummaryItemViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding: ViewSummaryItemBinding = ViewSummaryItemBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    override fun bind(data: TemplateData) {
        bind(data as SummaryItem)
    }

    fun bind(summaryItem: SummaryItem) {
        binding.summaryItem = summaryItem
        // The formatter is rebuilt on each bind so it always matches the item just set on the
        // binding.
        binding.presenter = SummaryItemFormatter(binding.root.context, summaryItem)
    }
}
