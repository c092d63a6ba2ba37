/*
 * Shows a list of credits, linking the activity-scoped LedgerViewModel's LiveData to a
 * RecyclerView and to an injected CreditStateViewModel bound into the layout. onCreate reads a
 * redirection argument. onViewCreated builds the adapter and attaches the observers, then asks the
 * view model to load credits with that argument. Success states become Template rows, and failures
 * go to a shared API error handler. A credit click relayed by the event hub selects that credit in
 * the view model and then opens a detail dialog, while a separate ledger observer adds an info
 * dialog to the credit limit label.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.FragmentCreditBinding
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalytics
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.Credits
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import credit.CreditOutstanding
import credit.CreditStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewholder.ViewHolderFactoryRegistry

@AndroidEntryPoint
class CreditFragment : CreditFragmentHiltBase() {

    private var _binding: FragmentCreditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with that
     * activity's other fragments.
     */
    private val viewModel: LedgerViewModel by activityViewModels()

    private val screenName = "Ledger"

    @Inject
    lateinit var analytics: LedgerAnalytics

    @Inject
    lateinit var communicator: LedgerEventHub

    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    @Inject
    lateinit var viewData: CreditStateViewModel

    private lateinit var creditsAdapter: TemplateListAdapter

    private fun availableCreditLimitClick() {
        // Each click makes a new state that starts as true and resets the compose content, so
        // every click gets its own dialog state.
        val showDialogue = mutableStateOf(true)
        binding.composeView.apply {
            setContent {
                // The composition is disposed when this fragment's view tree lifecycle is
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                InfoDialog(getString(AppStringResources.credit_limit_info), showDialogue)
            }
        }
    }

    private fun renderState(state: UiState<Credits>) {
        // Loading needs no rendering here because observeUiState has already passed the state to
        // viewData.
        when (state) {
            is UiState.Failure -> showFailure(state)
            is UiState.Success -> showSuccess(state)
            is UiState.Loading -> Unit
        }
    }

    private fun setupRecyclerView() {
        // A new adapter is built for each view, and onDestroyView detaches it again.
        creditsAdapter = TemplateListAdapter(provider)
        binding.setViewData(viewData)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = creditsAdapter
        }
    }

    private var redirectionUrl: String? = null

    // Tints the status bar with the ledger colour.
    override fun setupStatusBar() {
        super.setupStatusBar()
        setStatusBarColor(ColorResIds.ledgerPrimaryGreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or the key is missing, and passed as-is to loadCredits.
        redirectionUrl = arguments?.getString("redirection_url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root's layout params are not resolved against a
        // parent.
        _binding = FragmentCreditBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the RecyclerView's reference to the adapter before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeUiState()
        observeCreditClick()
        observeLedgers()
        // Runs on every view creation, so a view recreated from the back stack starts a new load.
        viewModel.loadCredits(redirectionUrl)
    }

    private fun observeCreditClick() {
        communicator.clickedCredit.observe(viewLifecycleOwner) {
            showCreditDetail(it)
        }
    }

    private fun observeUiState() {
        viewModel.credits.observe(viewLifecycleOwner) { state: UiState<Credits>? ->
            viewData.updateState(state!!)
            renderState(state)
        }
    }

    private fun observeLedgers() {
        viewModel.ledger.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success && state.data.creditInfo.lmsActivated == true) {
                binding.creditLimitLabel.apply {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_info, 0)
                    setOnClickListener { availableCreditLimitClick() }
                }
            }
        }
    }

    private fun showCreditDetail(credit: CreditOutstanding) {
        analytics.trackCreditType(credit.creditLabel, screenName)
        viewModel.selectCredit(credit)
        val creditFragment = CreditDetailDialogFragment()
        // Shown on the activity's fragment manager with an empty tag, not as a child of this
        // fragment.
        creditFragment.show(requireActivity().supportFragmentManager, "")
    }

    private fun showFailure(state: UiState.Failure<*>) {
        AppUtils.handleApiError(requireActivity(), state.responseCode, state.errorMessage)
    }

    private fun showSuccess(state: UiState.Success<Credits>) {
        if (viewModel.isLmsActivated()) {
            binding.creditLimitLabel.typeface = Typeface.DEFAULT_BOLD
        }
        // With LMS activated the list is hidden and the bold credit limit label stands alone.
        binding.recyclerView.visibility = if (viewModel.isLmsActivated()) View.GONE else View.VISIBLE
        viewData.updateCreditLimit(state.data.availableCreditLimit)
        val items = mutableListOf<Template>()
        state.data.credits.forEach {
            // Entries whose viewType maps to null are dropped, so three credits with one unknown
            // type give two rows.
            val type = ViewTemplateTypeMapper.toViewTemplateType(it.viewType)
            if (type != null) {
                items.add(Template(it.viewType, it, type))
            }
        }
        // Each success replaces the whole list rather than appending to it.
        creditsAdapter.replaceItems(items)
    }

    companion object {
        /**
         * The bundle supplies the "redirection_url" string that onCreate reads.
         */
        fun newInstance(bundle: Bundle) = CreditFragment().apply {
            arguments = bundle
        }
    }
}
