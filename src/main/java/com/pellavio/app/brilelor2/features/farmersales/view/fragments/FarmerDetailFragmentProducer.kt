/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.fragment.app.Fragment

internal class FarmerDetailFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
