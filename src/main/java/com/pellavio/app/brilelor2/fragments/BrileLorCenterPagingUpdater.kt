/*
 * Hides the spinner and hands new paging data to the adapter. submitData suspends, so this must
 * run inside a coroutine.
 */
package com.pellavio.app.brilelor2.fragments

import androidx.core.view.isVisible
import androidx.paging.PagingData
import com.pellavio.app.brilelor2.model.Template

private suspend fun HomeFragment.submitBrileLorCenterPagingData(data: PagingData<Template>) {
    binding.progressBar.isVisible = false
    genericPagingAdapter.submitData(data)
}
