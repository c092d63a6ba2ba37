/*
 * Looks up the back stack entry for the given navigation graph id on each call. getBackStackEntry
 * throws if that destination is not on the back stack.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavGraphEntryProducer(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        val navController = fragment.findNavController()
        return navController.getBackStackEntry(navGraphId)
    }
}
