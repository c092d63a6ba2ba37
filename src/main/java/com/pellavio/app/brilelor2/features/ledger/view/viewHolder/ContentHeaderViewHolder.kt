/*
 * Renders a content header row by inflating its binding once per holder and copying the template's
 * header title into the title view on each bind.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.ContentHeaderBinding
import com.pellavio.app.brilelor2.model.ContentHeader
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ContentHeaderViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding: ContentHeaderBinding = ContentHeaderBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    /**
     * The cast throws ClassCastException if the adapter hands this holder any TemplateData other
     * than a ContentHeader.
     */
    override fun bind(data: TemplateData) {
        bind(data as ContentHeader)
    }

    fun bind(template: ContentHeader) {
        binding.contentTitle.setText(template.headerTitle)
    }
}
