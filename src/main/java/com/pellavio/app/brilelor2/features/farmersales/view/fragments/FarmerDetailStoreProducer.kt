/*
 * Gives the view model store of the lazily held owner, resolving that Lazy on first invoke.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FarmerDetailStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
