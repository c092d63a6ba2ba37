/*
 * Delegates straight to the supplied owner producer; nothing is stored, so repeated calls repeat
 * the work.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by {
    ownerProducer.invoke()
}
