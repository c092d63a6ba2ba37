/*
 * Runs a navigation action from a View or a Fragment, printing any exception instead of passing it
 * to the caller.
 */
package com.brilelor.androidbase.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

fun View.navigateView(navDirections: NavDirections) {
    try {
        // Finds the controller through this view's hierarchy; if none is attached it throws, and
        // the catch below absorbs it.
        Navigation.findNavController(this).navigate(navDirections)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.navigateFragment(navDirections: NavDirections) {
    try {
        findNavController().navigate(navDirections)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
