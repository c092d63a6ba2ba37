/*
 * Shows outstanding details and credit lines as two RecyclerView lists in a dialog fragment that
 * uses the rounded bottom sheet theme. After the view is created, both adapters are built from the
 * injected factory registry and attached, and then the shared LedgerViewModel is observed. Each
 * outstandingInfo emission is mapped into Template rows, and the contents of both lists are
 * replaced. The view binding and the adapter attachments live only between onCreateView and
 * onDestroyView.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.DialogOutstandingDetailBinding
import com.pellavio.app.brilelor2.features.ledger.model.CreditLine
import com.pellavio.app.brilelor2.features.ledger.model.OutstandingInfo
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.Template
import ui.decoration.DividerItemDecoration
import javax.inject.Inject
import viewholder.ViewHolderFactoryRegistry

class OutstandingDetailDialogFragment : OutstandingDetailDialogHiltBase() {

    /**
     * Scoped to the host activity, so this dialog reads the same LedgerViewModel instance, and its
     * outstandingInfo, as the activity and its other fragments.
     */
    private val viewModel: LedgerViewModel by activityViewModels()

    private lateinit var creditLineAdapter: TemplateListAdapter
    private lateinit var outstandingAdapter: TemplateListAdapter

    private var _binding: DialogOutstandingDetailBinding? = null
    /**
     * This non-null accessor is only valid between onCreateView and onDestroyView. Calling it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters receive this registry in setupViews, so it must be set before onViewCreated
     * runs.
     */
    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the rounded theme to
        // take effect.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogOutstandingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fields that outlive the view, so they are detached here to stop the
        // destroyed RecyclerViews staying reachable through them.
        binding.outstandingRecyclerView.adapter = null
        binding.creditRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before observeViewModel. LiveData delivers its current value as soon
        // as the observer becomes active, and binding that value needs the lateinit adapters to
        // exist already.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        outstandingAdapter = TemplateListAdapter(provider)
        creditLineAdapter = TemplateListAdapter(provider)
        setupOutstandingRecyclerView()
        setupCreditRecyclerView()
        binding.dismissButton.setOnClickListener { dismiss() }
    }

    private fun setupCreditRecyclerView() =
        binding.creditRecyclerView.apply {
            adapter = creditLineAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    0,
                    16,
                ),
            )
        }

    private fun setupOutstandingRecyclerView() =
        binding.outstandingRecyclerView.apply {
            adapter = outstandingAdapter
            layoutManager = LinearLayoutManager(requireContext())
            val divider = DividerItemDecoration(0, 16)
            addItemDecoration(divider)
        }

    /**
     * Items whose viewType the mapper resolves to null are dropped, so three credit lines with one
     * unknown type give two rows. Each Template keeps the raw viewType, the item and the resolved
     * type.
     */
    private fun bindCreditLines(list: List<CreditLine>) {
        val templateItems =
            list.mapNotNull { item ->
                ViewTemplateTypeMapper
                    .toViewTemplateType(item.viewType)
                    ?.let {
                        Template(item.viewType, item, it)
                    }
            }
        creditLineAdapter.replaceItems(templateItems)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // update reaches the nulled binding.
        viewModel.outstandingInfo.observe(viewLifecycleOwner) {
            bindOutstandingInfo(info = it)
        }
    }

    /**
     * Every emission rebuilds both lists in full rather than merging them with earlier contents.
     */
    private fun bindOutstandingInfo(info: OutstandingInfo) {
        bindOutstandingDetails(info.outstandingDetails)
        bindCreditLines(info.creditLines)
    }

    /**
     * Uses the same filtering as bindCreditLines, applied to the summary rows of the outstanding
     * list.
     */
    private fun bindOutstandingDetails(list: List<SummaryItem>) {
        val templateItems =
            list.mapNotNull { item ->
                ViewTemplateTypeMapper
                    .toViewTemplateType(item.viewType)
                    ?.let {
                        Template(item.viewType, item, it)
                    }
            }

        outstandingAdapter.replaceItems(templateItems)
    }
}
