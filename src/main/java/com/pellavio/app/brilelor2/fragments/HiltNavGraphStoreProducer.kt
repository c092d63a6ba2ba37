/*
 * Hands out the view-model store of a lazily resolved navigation back-stack entry, so view models
 * are kept in that entry's store.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class HiltNavGraphStoreProducer(
    private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>
) : () -> ViewModelStore by {
    backStackEntryDelegate.value.viewModelStore
}
