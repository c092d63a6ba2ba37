/*
 * Returns the host activity's default ViewModel factory on each call. requireActivity throws if
 * the fragment is not attached.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryFirst(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
