/*
 * Shows one credit line row: the generic bind narrows TemplateData to CreditLine, and the typed
 * bind wraps it in a CreditLineItem that the binding takes as its presenter.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateCreditLineBinding
import com.pellavio.app.brilelor2.features.ledger.model.CreditLine
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import ledger.ui.CreditLineItem

class CreditLineViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * Inflated against the parent without attaching, so the root's layout_ attributes in the XML are applied.
     */
    private val binding: TemplateCreditLineBinding = TemplateCreditLineBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    override fun bind(data: TemplateData) {
        bind(data as CreditLine)
    }

    fun bind(creditLine: CreditLine) {
        // A new presenter is built on every bind, so a recycled holder does not keep the previous
        // row's item.
        binding.presenter = CreditLineItem(creditLine)
    }
}
