/*
 * Resolves creation extras by preferring a supplied producer and otherwise falling back to the
 * owner's defaults or an empty set.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by {
    /**
     * Only a null producer reaches the owner, and only an owner that implements
     * HasDefaultViewModelProviderFactory contributes its extras; anything else yields
     * CreationExtras.Empty.
     */
    extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
