/*
 * Returns the producer's extras when it gives a non-null value, and otherwise the host activity's
 * default ViewModel creation extras.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasSecond(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
