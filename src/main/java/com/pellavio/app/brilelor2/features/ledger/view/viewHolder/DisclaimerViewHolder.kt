/*
 * Renders a disclaimer row by handing the Disclaimer model to the inflated binding, which does all
 * the field display.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.ViewDisclaimerBinding
import com.pellavio.app.brilelor2.model.Disclaimer
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class DisclaimerViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding: ViewDisclaimerBinding = ViewDisclaimerBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    /**
     * Any TemplateData that is not a Disclaimer makes this cast throw ClassCastException.
     */
    override fun bind(data: TemplateData) {
        bind(data as Disclaimer)
    }

    fun bind(disclaimer: Disclaimer) {
        binding.setDisclaimer(disclaimer)
    }
}
