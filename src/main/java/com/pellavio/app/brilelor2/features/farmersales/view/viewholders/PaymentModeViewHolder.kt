/*
 * Shows one AvailablePaymentMode row in a list. The binding is inflated once, when the holder is
 * built. Each bind builds a PaymentModePresenter from four things: the mode, the row callback, a
 * new error listener and a function that looks up the row's position. The error listener turns
 * each limit violation into a toast message taken from string resources.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.TemplatePaymentModeBinding
import com.pellavio.app.brilelor2.features.farmersales.listeners.PaymentModeVHListener
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.PaymentModeErrorListener

class PaymentModeViewHolder(layoutInflater : LayoutInflater, group: ViewGroup) : BaseItemViewHolder(layoutInflater,group) {

    private val binding = TemplatePaymentModeBinding.inflate(layoutInflater,group,false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Throws ClassCastException when the data passed is not an AvailablePaymentMode.
        bindPaymentMode(data as AvailablePaymentMode)
    }

    fun bindPaymentMode(template: AvailablePaymentMode){
        binding.apply {
            setPresenter(
                PaymentModePresenter(
                    template,
                    callback as PaymentModeVHListener?,
                    createPaymentModeCallbacks(),
                    { vhPosition() }
                )
            )
            executePendingBindings()
        }
    }

    /**
     * A new listener is created on each bind. Each handler reads the string through
     * binding.root.context when the event fires.
     */
    private fun createPaymentModeCallbacks(): PaymentModeErrorListener {
        return object : PaymentModeErrorListener {
            override fun onBalanceExceeded() {
                AppUtils.showToast(
                    binding.root.context.getString(AppStringResources.cannot_enter_more_than_balance)
                )
            }

            override fun onLenderCreditLimitExceeded() {
                AppUtils.showToast(
                    binding.root.context.getString(AppStringResources.cannot_enter_more_than_lender_credit_limit)
                )
            }

            /**
             * Shown when this option is picked while the available credit limit is 0.
             */
            override fun onCreditLimitZero() {
                AppUtils.showToast(
                    binding.root.context.getString(AppStringResources.you_can_not_select_this_option_because_the_available_credit_limit_is_0)
                )
            }
        }
    }
}
