/*
 * Shows the payment-method Compose screen inside a fragment: a ComposeView renders
 * PaymentMethodScreen under AppTheme with a fragment-scoped view model, and date-range options are
 * pushed into that view model each time the view is built.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.viewmodel.PaymentMethodViewModel

class PaymentMethodSdFragment : PaymentMethodHiltFragment() {

   /**
    * viewModels() scopes the instance to this fragment, so it outlives view recreation.
    */
   private val viewModelDelegate: PaymentMethodViewModel by viewModels()

    // Keys are day counts; -2 stands for a custom range
    private fun dateRangeOptions(): Map<Int, String> = mapOf(
        7   to getString(AppStringResources.last_7_days),
        30  to getString(AppStringResources.last_30_days),
        90  to getString(AppStringResources.last_3_months),
        -2  to getString(AppStringResources.custom_),
    )

    override fun resetToolbar() {
        super.resetToolbar()
        // The safe call leaves the title unset when no action bar exists.
        getActionBar()?.title = getString(AppStringResources.payment_method)
    }

    val getViewModel: PaymentMethodViewModel get() = viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
         // The composition is disposed with the fragment's view, not the fragment itself.
         setViewCompositionStrategy(
               ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                   viewLifecycleOwner
               )
              )
            setContent {
                AppTheme {
                    PaymentMethodScreen(viewModel = getViewModel)
                }
            }
        }
        // This runs on every onCreateView, so options are re-sent after view recreation; mapOf
        // keeps the order 7, 30, 90, -2.
        getViewModel.setTimeFilters(dateRangeOptions())
        return view
    }
}
