/*
 * Shows one insurance benefit row. The binding is inflated once when the holder is built,
 * createItemView hands its root to the base holder, and each bind wraps the benefit in a new
 * InsuranceBenefitItem presenter.
 */
package com.pellavio.app.brilelor2.features.insurance.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.insurance.benefit.InsuranceBenefitItem
import com.pellavio.app.brilelor2.databinding.TemplateInsuranceBenefitBinding
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceBenefit
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

/** One benefit (peril covered) of the policy detail's list, through its data-binding template. */
class InsuranceBenefitViewHolder(layoutInflater: LayoutInflater, group: ViewGroup?) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * Inflated with attachToRoot false, so the view is not added to group here.
     */
    private val binding = TemplateInsuranceBenefitBinding.inflate(layoutInflater, group, false)

    /**
     * Returns the view inflated at construction; both parameters are ignored.
     */
    override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View = binding.root

    override fun bind(templateData: TemplateData) {
        // The cast throws ClassCastException if any other kind of TemplateData reaches this
        // holder.
        binding.setPresenter(InsuranceBenefitItem(templateData as InsuranceBenefit))
        // Applies the new presenter right away instead of on the next frame, so a recycled row
        // does not briefly show the previous benefit.
        binding.executePendingBindings()
    }
}
