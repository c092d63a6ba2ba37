/*
 * Hands out the hosting activity's default view model factory, so view models built with it are
 * created as the activity would create them.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FarmerDetailActivityFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
