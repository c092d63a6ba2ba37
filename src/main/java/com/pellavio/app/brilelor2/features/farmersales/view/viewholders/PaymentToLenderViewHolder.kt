/*
 * Shows a PaymentToLenderTransaction with the same layout and presenter used for POS payments. The
 * binding is inflated once, when the holder is built. The injected PosPaymentStatusMapper is kept
 * for the holder's lifetime and is passed to each presenter created in bind.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateFarmerPosPaymentBinding
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransaction
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerPosPaymentPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.PosPaymentListener

/**
 * Reuses the same TemplateFarmerPosPaymentBinding layout as FarmerPosPaymentViewHolder.
 * Binds PaymentToLenderTransaction via FarmerPosPaymentPresenter (shared presenter with POS view).
 */
class PaymentToLenderViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val presenterHelper: PosPaymentStatusMapper,
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateFarmerPosPaymentBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Throws ClassCastException when the data is not a PaymentToLenderTransaction.
        bindPaymentToLender(data as PaymentToLenderTransaction)
    }

    fun bindPaymentToLender(template: PaymentToLenderTransaction) {
        binding.apply {
            // This call compiles, so the presenter's first parameter accepts both
            // PaymentToLenderTransaction and FarmerPosPaymentViewData.
            setPresenter(
                FarmerPosPaymentPresenter(
                    template,
                    callback as PosPaymentListener?,
                    presenterHelper
                )
            )
            // Updates the views immediately, so a recycled row shows this transaction and not the
            // previous one.
            executePendingBindings()
        }
    }
}
