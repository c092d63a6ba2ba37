/*
 * Reacts to the center list's refresh load state. The spinner shows only while an empty list is
 * loading and hides on error or completion. An error also clears the app's notifications, and a
 * finished load waits briefly before tracking visible widgets.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.delay

private suspend fun HomeFragment.handleBrileLorCenterLoadState(loadStates: CombinedLoadStates) {
    when (loadStates.refresh) {
        is LoadState.Loading -> {
            // Only an empty list shows the spinner, so a refresh over existing items runs without
            // one.
            if (genericPagingAdapter.itemCount == 0) {
                binding.progressBar.isVisible = true
            }
        }

        is LoadState.Error -> {
            binding.progressBar.isVisible = false
            clearNotifications()
        }

        is LoadState.NotLoading -> {
            // Returns early when the view binding is gone, before binding is touched.
            if (_binding == null) {
                return
            }
            binding.progressBar.isVisible = false

            // Waits 500 ms before reading the RecyclerView. Because this is a suspend call, only
            // this coroutine pauses, not the thread.
            delay(timeMillis = 500)

            val recyclerView = binding.recyclerView
            trackVisibleWidgets(recyclerView)
        }
    }
}

/**
 * Removes every notification this app is showing. Used when the center list fails to load.
 */
private fun HomeFragment.clearNotifications() {
    NotificationManagerCompat.from(requireContext()).cancelAll()
}
