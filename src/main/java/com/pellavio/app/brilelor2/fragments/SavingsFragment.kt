/*
 * Displays the user's savings summary from the session data held by UserSessionViewModel. Each
 * resume shows the progress bar and observes sessionData, and every emission goes through
 * handleResponse. That method hides the progress bar and, for a successful response with a
 * payload, fills in the total, date range and line list through bindSaving; otherwise it shows an
 * error state. The view binding is created lazily once, and its root is what onCreateView returns.
 */
package com.pellavio.app.brilelor2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.adapter.SavingsAdapter
import com.pellavio.app.brilelor2.databinding.FragmentSavingsBinding
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.Saving
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.viewmodel.UserSessionViewModel
import ui.decoration.DividerItemDecoration
import java.text.MessageFormat

class SavingsFragment : HiltSavingsFragment() {
    private val viewModel: UserSessionViewModel by viewModels()
    private val binding by lazy { FragmentSavingsBinding.inflate(LayoutInflater.from(context)) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreen("Savings")
    }

    private fun bindSaving(saving: Saving) {
        val context = requireContext()
        binding.totalSavings.text = AppUtils.formatAmount(context, saving.totalSavings)
        // startDate is multiplied by 1000, so it is treated as seconds (1,600,000,000 becomes
        // 1,600,000,000,000 ms); the range ends at the current month, and a null start leaves the
        // previous text in place.
        saving.startDate?.let {
            binding.savingsDuration.text = MessageFormat.format(
                "{0} - {1}",
                DateTimeUtils.formatMonthYear(it * 1000),
                DateTimeUtils.formatMonthYear(DateTimeUtils.getCurrentMillis())
            )
        }
        binding.savingsRecyclerView.run {
            // A null line list clears the adapter, leaving the list empty.
            adapter = saving.savingLines?.let { SavingsAdapter(it) }
            // bindSaving runs on every successful emission, so the count check keeps dividers from
            // stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(this.context, DrawableIds.divider)))
            }
        }
    }

    private fun loadSavings() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.sessionData.observe(this) {
            handleResponse(this, it)
        }
    }

    private fun handleResponse(fragment: SavingsFragment, response: BaseResponse?) {
        // Emissions that arrive after the fragment is detached are dropped before any view is
        // touched.
        if (fragment.activity == null || !fragment.isAdded) {
            return
        }
        fragment.binding.run {
            progressBar.visibility = View.GONE
            // A null response only hides the progress bar; the other views keep their current
            // state.
            response?.run {
                if (code == 200) {
                    // Payload carried inside the response wrapper
                    val saving = this.response
                    if (saving != null) {
                        errorText.visibility = View.GONE
                        totalSavingsLayout.visibility = View.VISIBLE
                        savingsRecyclerView.visibility = View.VISIBLE
                        fragment.bindSaving(saving as Saving)
                    } else {
                        errorText.visibility = View.VISIBLE
                        totalSavingsLayout.visibility = View.GONE
                        savingsRecyclerView.visibility = View.GONE
                    }
                } else {
                    // Any code other than 200 is handed, with its error, to
                    // AppUtils.handleApiError, and the content views keep their visibility.
                    AppUtils.handleApiError(fragment.requireActivity(), code, error)
                }
            }
        }
    }

    companion object {
        fun newInstance() = SavingsFragment()
    }

    override fun onResume() {
        super.onResume()
        loadSavings()
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.run {
            setTitle(resources.getString(AppStringResources.my_savings))
        }
    }
}
