/*
 * Picks the view-model factory for a lazily resolved store owner, preferring the owner's own
 * default factory and otherwise using the fragment's.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer5(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by {
    /**
     * Reading the lazy owner here resolves it on first call; an owner that does not implement
     * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
     */
    ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
