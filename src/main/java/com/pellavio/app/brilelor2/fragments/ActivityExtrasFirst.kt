/*
 * Supplies ViewModel creation extras. The optional producer's result is used first, and the host
 * activity's default extras are used when there is no producer or it returns null.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasFirst(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
