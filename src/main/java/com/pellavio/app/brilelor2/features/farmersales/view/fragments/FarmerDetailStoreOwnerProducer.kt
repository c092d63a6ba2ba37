/*
 * Delegates every call to the wrapped producer and returns its owner as is, adding no caching of
 * its own.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class FarmerDetailStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
