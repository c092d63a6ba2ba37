/*
 * Shows a dialog, styled as a rounded bottom sheet, that offers transaction date-range filters.
 * The layout binding is created in onCreateView, given the view model's current filter in
 * onViewCreated, and cleared in onDestroyView. Each option click logs its filter key with
 * analytics and passes the same key to the activity-scoped LedgerViewModel. The dialog then
 * dismisses itself.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.databinding.DialogLedgerFilterBinding
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import javax.inject.Inject

class TransactionsFilterDialogFragment : HiltTransactionsFilterDialogFragment() {

    private var _binding: DialogLedgerFilterBinding? = null
    /**
     * Scoped to the host activity, so this dialog shares one view model instance with other
     * fragments of that activity instead of getting its own.
     */
    private val viewModel: LedgerViewModel by activityViewModels()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Screen label sent with every filter analytics event from this dialog.
     */
    private val screenName = "Ledger"

    @Inject
    lateinit var analytics: LedgerAnalytics

    @Inject
    lateinit var communicator: LedgerEventHub


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogLedgerFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy if the
        // fragment itself outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Gives the layout's data binding the filter already in effect before the option listeners
        // are wired.
        binding.setFilter(viewModel.currentTransactionsFilter)
        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        setupAllOption()
        setupLastWeek()
        setupLastMonth()
        setupLastThreeMonths()
    }

    private fun setupAllOption() {
        binding.all.setOnClickListener {
            // The analytics key and the view model key are the same literal, so each tracked event
            // matches the filter that was applied.
            analytics.trackFilter("all", screenName)
            viewModel.applyTransactionsFilter("all")
            dismiss()
        }
    }

    private fun setupLastWeek() {
        binding.lastWeek.setOnClickListener {
            analytics.trackFilter("last_week", screenName)
            viewModel.applyTransactionsFilter("last_week")
            dismiss()
        }
    }

    private fun setupLastMonth() {
        binding.lastMonth.setOnClickListener {
            analytics.trackFilter("last_month", screenName)
            viewModel.applyTransactionsFilter("last_month")
            dismiss()
        }
    }

    private fun setupLastThreeMonths() {
        binding.lastThreeMonths.setOnClickListener {
            analytics.trackFilter("last_3_months", screenName)
            viewModel.applyTransactionsFilter("last_3_months")
            dismiss()
        }
    }
}
