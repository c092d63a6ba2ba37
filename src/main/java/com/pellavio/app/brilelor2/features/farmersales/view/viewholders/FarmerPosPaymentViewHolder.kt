/*
 * Shows one FarmerPosPaymentViewData record in a list. The binding is inflated once, when the
 * holder is built, and its root becomes the item view. The PosPaymentStatusMapper comes in through
 * the constructor and is kept for the holder's lifetime. Every bind passes that same mapper, with
 * the record and the callback, to a new FarmerPosPaymentPresenter.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateFarmerPosPaymentBinding
import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentViewData
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerPosPaymentPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.PosPaymentListener

class FarmerPosPaymentViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val presenterHelper: PosPaymentStatusMapper,
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateFarmerPosPaymentBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun bind(data: TemplateData) {
        // Throws ClassCastException if the adapter sends any TemplateData that is not a
        // FarmerPosPaymentViewData.
        bindFarmerPosPayment(data as FarmerPosPaymentViewData)
    }

    fun bindFarmerPosPayment(template: FarmerPosPaymentViewData) {
        binding.apply {
            // A callback of null is passed through as null, but a non-null callback that is not a
            // PosPaymentListener makes this cast throw.
            setPresenter(
                FarmerPosPaymentPresenter(
                    template,
                    callback as PosPaymentListener?,
                    presenterHelper
                )
            )
            // Evaluates the binding expressions now rather than on the next frame, so a recycled
            // row shows the new record straight away.
            executePendingBindings()
        }
    }
}
