/*
 * Gives the host activity's default ViewModel factory on each call, and throws through
 * requireActivity when the fragment is detached.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactorySecond(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
