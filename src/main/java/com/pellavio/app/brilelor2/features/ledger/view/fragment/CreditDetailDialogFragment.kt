/*
 * Shows a dismissible dialog with the details of the credit currently selected in the
 * activity-scoped LedgerViewModel. When the view is created, it builds a list adapter from the
 * injected view-holder registry and attaches it to the recycler. It then observes selectedCredit,
 * and each emission fills the header labels and replaces the list with the credit's outstanding
 * items. The view binding only exists between onCreateView and onDestroyView.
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
import com.pellavio.app.brilelor2.databinding.DialogCreditDetailBinding
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.viewModel.LedgerViewModel
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import credit.CreditOutstanding
import dagger.hilt.android.AndroidEntryPoint
import decoration.SpacingItemDecoration
import javax.inject.Inject
import viewholder.ViewHolderFactoryRegistry

@AndroidEntryPoint
class CreditDetailDialogFragment : CreditDetailBottomSheetHiltBase() {

    private var _binding: DialogCreditDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this dialog sees the same selectedCredit that other screens
     * of that activity set.
     */
    private val viewModel: LedgerViewModel by activityViewModels()

    private lateinit var creditDetailAdapter: TemplateListAdapter

    @Inject
    lateinit var communicator: LedgerEventHub

    @Inject
    lateinit var provider: ViewHolderFactoryRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleResources.RoundedBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCreditDetailBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and the binding are cleared so the destroyed view hierarchy can be released
        // while the fragment instance lives on.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, because bindCreditDetail uses the lateinit
        // creditDetailAdapter, which throws if it is read before setupViews assigns it.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        creditDetailAdapter = TemplateListAdapter(provider)

        // Setup dismiss button
        binding.dismissButton.setOnClickListener { view ->
            dismissDialog(
                view
            )
        }

        // Setup recycler view
        setupRecyclerView()
    }

    private fun dismissDialog(v: View) {
        dismiss()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so no emission reaches bindCreditDetail after the view, and
        // with it the binding, is destroyed.
        viewModel.selectedCredit.observe(viewLifecycleOwner){creditDetail ->
            bindCreditDetail(creditDetail)
        }

    }
    /**
     * Drops every item whose viewType the mapper cannot resolve. For example, three items with one
     * unmapped type yield two templates. An empty list yields an empty result, which clears the
     * recycler.
     */
    private  fun toTemplates(list: List<SummaryItem>): List<Template> {
        val result: MutableList<Template> = ArrayList<Template>()
        for (item in list) {
            val type: ViewTemplateType? = ViewTemplateTypeMapper.toViewTemplateType(item.viewType)
            if (type != null) {
                result.add(
                    Template(
                        type = item.viewType,
                        templateData = item,
                        templateType = type
                    )
                )
            }
        }
        return result
    }

    private fun setupRecyclerView(): RecyclerView =
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = creditDetailAdapter
            addItemDecoration(
                SpacingItemDecoration(0, 16)
            )
        }

    private fun bindCreditDetail(creditDetail: CreditOutstanding) {
        with(binding) {
            creditLabel.text = creditDetail.creditLabel
            creditLimitLabel.text = creditDetail.creditLimitLabel
            creditLimit.text = AppUtils.formatAmount(
                requireContext(),
                creditDetail.creditLimit
            )
            // Replaces the whole list on every emission rather than appending to it.
            creditDetailAdapter.replaceItems(newList = toTemplates(creditDetail.outstandingDetails))


        }
    }
}
