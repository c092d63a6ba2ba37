/*
 * Returns the host activity's ViewModelStore, so ViewModels stored there are scoped to the
 * activity, not the fragment.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreFirst(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
