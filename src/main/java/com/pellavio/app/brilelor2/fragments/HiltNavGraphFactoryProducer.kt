/*
 * Builds a Hilt view-model factory from the fragment's activity and the back-stack entry's default
 * factory, creating a new factory object on each call.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class HiltNavGraphFactoryProducer(
    private val fragment: Fragment,
    private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory by {
    /**
     * requireActivity throws if the fragment is not attached to an activity, so this must only be
     * invoked after attachment.
     */
    HiltViewModelFactory(
        fragment.requireActivity(),
        backStackEntryDelegate.value.defaultViewModelProviderFactory
    )
}
