/*
 * Passes results back between navigation destinations through the SavedStateHandle of back stack
 * entries. setComposeResult writes into the previous entry's handle. SetComposeResultListener,
 * composed in the receiving screen, observes the current entry's handle as LiveData under the same
 * key.
 */
package com.pellavio.app.brilelor2.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController

@Composable
fun NavController.SetComposeResultListener(
    key: String,
    result: (Any) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so a new owner drops the old observer and registers a new one;
    // the entry is read once when the effect starts.
    DisposableEffect(lifecycleOwner) {
        val navEntry = currentBackStackEntry

        val liveData = navEntry?.savedStateHandle?.getLiveData<Any>(key)

        val observer: (Any) -> Unit = {
            result(it)
        }
        liveData?.observe(lifecycleOwner, observer)
        onDispose {
            // Removing the observer on dispose stops result from being called after this
            // composable leaves the composition.
            liveData?.removeObserver(observer)
        }
    }
}

fun NavController.getComposeResult(key: String) =
    previousBackStackEntry?.savedStateHandle?.get<Any>(key)

fun NavController.setComposeResult(key: String, result: Any?) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    getComposeResult(key)
}
