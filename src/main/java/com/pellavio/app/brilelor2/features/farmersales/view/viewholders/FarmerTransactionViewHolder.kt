/*
 * Shows one FarmerTransactionViewData row in a list. The layout binding is inflated once, in the
 * constructor, and createItemView returns its root. Each bind casts the incoming data and replaces
 * the binding's presenter with a FarmerTransactionPresenter that holds only the record and the
 * callback, with no position.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateFarmerTransactionBinding
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionViewData
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerTransactionPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.TransactionListener

class FarmerTransactionViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplateFarmerTransactionBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Any TemplateData that is not a FarmerTransactionViewData makes this cast fail with
        // ClassCastException.
        bindFarmerTransaction(data as FarmerTransactionViewData)
    }

    fun bindFarmerTransaction(template: FarmerTransactionViewData){
        binding.apply {
            setPresenter(
                FarmerTransactionPresenter(
                    template,
                    callback as TransactionListener?
                )
            )
            // Runs the pending binding updates immediately, so a reused view does not briefly show
            // the previous transaction.
            executePendingBindings()
        }
    }
}
