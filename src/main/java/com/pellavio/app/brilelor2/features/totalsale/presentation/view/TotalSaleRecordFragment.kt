/*
 * Shows the total sales screen as Compose content inside a fragment. It scopes TotalSaleViewModel
 * to this fragment and renders TotalSaleRecordScreen within AppTheme. Each time the view is
 * created, it passes the view model freshly localized label maps for the time and category
 * filters.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel

class TotalSaleRecordFragment: TotalSaleRecordBaseFragment() {
    val viewModel: TotalSaleViewModel by viewModels()

    /**
     * Builds a new mutable map on each call, holding only the all-categories label under key -1.
     */
    private fun getCategoryFilterMapping() = mutableMapOf(
            -1 to getString(R.string.all_categories),
    )

    /**
     * Keys 7, 30 and 90 match the day spans in their labels, and -2 holds the custom label; the
     * strings come from getString, so the fragment must be attached.
     */
    private fun getTimeFilterMapping() = mutableMapOf(
        7 to getString(R.string.last_7_days),
        30 to getString(R.string.last_30_days),
        90 to getString(R.string.last_3_months),
        -2 to getString(R.string.custom_)
    )

    override fun resetToolbar() {
        super.resetToolbar()
        // Set after the super call so this title replaces whatever the base toolbar reset leaves.
        getActionBar()?.title = getString(R.string.total_sales)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle rather than the fragment's, so the composition
            // does not outlive the view when the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme {
                    TotalSaleRecordScreen(viewModel)
                }
            }
            // Runs on every view creation, so the view model gets labels in the current locale
            // each time the view is rebuilt.
            viewModel.applyFilters(getTimeFilterMapping(), getCategoryFilterMapping())
        }
}
