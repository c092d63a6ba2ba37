/*
 * Returns the view-model store of the lazily created owner, which is resolved on the first call
 * and reused afterwards.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer3(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by {
    ownerDelegate.value.viewModelStore
}
