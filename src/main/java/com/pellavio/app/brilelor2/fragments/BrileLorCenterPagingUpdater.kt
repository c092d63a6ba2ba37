package com.pellavio.app.brilelor2.fragments

import androidx.core.view.isVisible
import androidx.paging.PagingData

private suspend fun HomeFragment.submitBrileLorCenterPagingData(data: PagingData<Any>) {
    // The spinner is hidden first because submitData suspends while this paging data stays active.
    binding.progressBar.isVisible = false
    genericPagingAdapter.submitData(data)
}
