/*
 * Supplies the default creation extras of a navigation back-stack entry, reading the lazy entry
 * only when the function is invoked.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class HiltNavGraphExtrasProducer(
    private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>
) : () -> CreationExtras by {
    backStackEntryDelegate.value.defaultViewModelCreationExtras
}
