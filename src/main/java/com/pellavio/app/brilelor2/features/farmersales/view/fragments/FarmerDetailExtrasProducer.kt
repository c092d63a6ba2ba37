/*
 * Supplies view model creation extras through a fallback chain that ends in empty extras rather
 * than failing.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FarmerDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order matters: a given producer wins; with none, an owner implementing
     * HasDefaultViewModelProviderFactory gives its extras; any other owner yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
