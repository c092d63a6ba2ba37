/*
 * Builds a ViewModelProvider.Factory for a composable: when the store owner is a navigation
 * back-stack entry, it unwraps LocalContext down to the hosting Activity and passes the activity,
 * entry, merged arguments and the entry's default factory to HiltViewModelFactories.create. Any
 * other owner gets null. Because it reads LocalContext.current, it must be called during
 * composition.
 */
package com.pellavio.app.brilelor2.compose.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

@Composable
fun createCustomViewModelFactory(
    viewModelStoreOwner: ViewModelStoreOwner,
    bundle: Bundle?
): ViewModelProvider.Factory? {
    // A null result leaves callers to fall back to their default factory.
    return if (viewModelStoreOwner is NavBackStackEntry) {
        createHiltViewModelFactory(
            context = LocalContext.current,
            entry = viewModelStoreOwner,
            bundle = bundle
        )
    } else {
        null
    }
}

private fun createHiltViewModelFactory(
    context: Context,
    entry: NavBackStackEntry,
    bundle: Bundle?
): ViewModelProvider.Factory {
    // First, we find the activity from the context, since we need it to create the
    // according HiltViewModelFactory, or throw if we didn't find any Activity.
    var unwrappedContext = context
    // The loop ends only by returning a factory or throwing. Each ContextWrapper step moves one
    // level to its baseContext, and a non-wrapper, non-Activity context raises
    // IllegalStateException.
    while (true) {
        when (unwrappedContext) {
            is Activity -> return HiltViewModelFactories.create(
                unwrappedContext,
                entry,
                (bundle ?: bundleOf()).apply {
                    // A null bundle becomes an empty one. The entry's arguments are copied in
                    // afterwards, so for a shared key the entry's value replaces the caller's.
                    entry.arguments?.let { putAll(it) }
                },
                entry.defaultViewModelProviderFactory
            )

            is ContextWrapper -> unwrappedContext = unwrappedContext.baseContext
            else -> error(
                "Expected an activity context for creating a " +
                        "HiltViewModelFactory for a NavBackStackEntry " +
                        "but instead found: $unwrappedContext"
            )
        }
    }
}
