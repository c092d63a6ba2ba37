/*
 * Shows an accounting summary as a nested list of templates inside one card, hiding the card when
 * nothing is left to show. On bind, the entries are filtered, then flattened into a list of
 * header, divider and item templates, which a new TemplateListAdapter built from the registry then
 * shows. An optional credit header leads the list for invoices when the stored LMS flag is set.
 * Entries with sub-items grow into a header block with dividers, and plain entries become single
 * item rows.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ViewTemplateTypeMapper
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.ViewSummaryListBinding
import com.pellavio.app.brilelor2.model.AccountingInfo
import com.pellavio.app.brilelor2.model.ContentHeader
import com.pellavio.app.brilelor2.model.Divider
import com.pellavio.app.brilelor2.model.SummaryItem
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import decoration.SpacingItemDecoration
import viewholder.ViewHolderFactoryRegistry

class AccountingInfoViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val provider: ViewHolderFactoryRegistry
) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * Inflated without attaching to the parent; createItemView hands back this root so the list
     * can attach it itself.
     */
    private val binding = ViewSummaryListBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View {
        return binding.root
    }

    override fun bind(templateData: TemplateData) {
        // A TemplateData of any other type makes this cast throw ClassCastException.
        populateList(templateData as AccountingInfo)
    }

    private fun populateList(data: AccountingInfo) {
        // A null or empty list hides the whole card, so a recycled view bound before to full data
        // does not keep its old rows.
        if (data.accountingInfoList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        val filteredList = filterItems(data)
        val templates = buildTemplates(data.documentType, filteredList)
        // Filtering can drop every entry, and all templates are skipped if no view type maps; with
        // the invoice header block the list is not empty even when no entry is left.
        if (templates.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        // A fresh adapter per bind means rows from an earlier bind are never kept.
        val templateListAdapter = TemplateListAdapter(provider)

        binding.accountingInfoRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = templateListAdapter
            // A recycled view is bound again and again, so the spacing decoration is added only
            // once; otherwise the gaps would stack up on each bind.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(0, 16))
        }

        templateListAdapter.appendItems(templates)
    }

    /**
     * Keeps an entry only if it has a key and either a value or sub-items; a null list yields an
     * empty result.
     */
    private fun filterItems(accountingInfo: AccountingInfo): List<SummaryItem> =
        accountingInfo.accountingInfoList?.filter { item ->
            item.key.isNotEmpty() && (item.value.isNotEmpty() || item.items.isNotEmpty())
        } ?: emptyList()

    private fun buildTemplates(
        documentType: String?,
        items: List<SummaryItem>,
    ): ArrayList<Template> {
        val templates = arrayListOf<Template>()

        // For a non-invoice type, or with the flag off, the list starts straight with the entries.
        if (documentType.isInvoice() && isLmsActivated()) {
            val headerText = context.getString(AppStringResources.invoice_credit_header_text)
            createHeaderTemplate(headerText)?.let { templates.add(it) }
            createDividerTemplate()?.let { templates.add(it) }
        }
        items.forEach { item ->
            val subItemList = item.items
            if (!subItemList.isNullOrEmpty()) {
                createDividerTemplate()?.let { templates.add(it) }
                val headerText = context.getString(AppStringResources.invoice_detail_content_header)
                createHeaderTemplate(headerText)?.let { templates.add(it) }
                createDividerTemplate()?.let { templates.add(it) }
                // Example: two sub-items of three rows each give divider, header, divider, then
                // divider plus three rows for each sub-item, 11 templates in all.
                subItemList.forEachIndexed { index, invoiceItem ->
                    // The extra divider is left out only when there is a single invoice item
                    if (index != 0 || index != subItemList.size - 1) {
                        createDividerTemplate()?.let { templates.add(it) }
                    }
                    templates.addAll(
                        invoiceItem.list.mapNotNull { listItem -> createItemTemplate(listItem) },
                    )
                }
            } else {
                // If no view type maps, this entry is skipped and the loop goes on with the next.
                templates.add(createItemTemplate(item) ?: return@forEach)
            }
        }
        return templates
    }

    fun createItemTemplate(summaryItem: SummaryItem): Template? {
        // Returns null when the mapper knows no view type for the key, so callers drop the row.
        val viewType = ViewTemplateTypeMapper.toViewTemplateType("accounting_info_item")
            ?: return null
        return Template(
            "accounting_info_item",
            summaryItem,
            viewType
        )
    }

    fun createHeaderTemplate(
        headerText: String
    ): Template? {
        val viewType =
            ViewTemplateTypeMapper.toViewTemplateType("content_header")
                ?: return null
        return Template(
            "content_header",
            ContentHeader(headerTitle = headerText),
            viewType
        )
    }

    fun createDividerTemplate(): Template? {
        val viewType =
            ViewTemplateTypeMapper.toViewTemplateType("divider")
                ?: return null
        return Template(
            "divider",
            Divider(),
            viewType
        )
    }

    /**
     * A null document type counts as not an invoice.
     */
    private fun String?.isInvoice(): Boolean = this == "invoice"

    private fun isLmsActivated(): Boolean = AppPreference.getBoolean("isLMSActivated")
}
