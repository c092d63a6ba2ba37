/*
 * Builds the benefit rows for the list: each create call returns a new InsuranceBenefitViewHolder
 * with its own binding, inflated against the given parent.
 */
package com.pellavio.app.brilelor2.features.insurance.view.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import viewholderfactory.ViewHolderFactory

class InsuranceBenefitViewHolderFactory : ViewHolderFactory {
    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BaseItemViewHolder =
        InsuranceBenefitViewHolder(layoutInflater, parent)
}
