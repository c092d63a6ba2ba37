/*
 * Supplies view model creation extras, taking the caller's producer when given and otherwise the
 * hosting activity's default extras.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FarmerDetailActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is not attached, so this must be invoked only after
     * attachment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
