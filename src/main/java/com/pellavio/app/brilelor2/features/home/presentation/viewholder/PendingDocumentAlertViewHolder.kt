/*
 * Shows an alert row telling the user how many documents are still pending. Each bind counts the
 * entries whose status is exactly "pending" and passes that count as text into a string resource
 * for the title. It also sets the root click listener.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.TemplatePendingDocAlertBinding
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingDocumentAlertViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingDocumentViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class PendingDocumentAlertViewHolder(layoutInflater: LayoutInflater, group: ViewGroup?) :
    BaseItemViewHolder(layoutInflater, group) {

    private val binding: TemplatePendingDocAlertBinding =
        TemplatePendingDocAlertBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun bind(data: TemplateData) {
        bindAlert(data as PendingDocumentAlertViewData)
    }

    // Clicks on the alert are consumed without any further action.
    private fun onCloseClick(view: View) {
    }

    fun bindAlert(template: PendingDocumentAlertViewData) {

        // A null list counts as 0, and the match is case-sensitive, so "Pending" is not counted.
        val pendingCount = countPendingDocuments(template.pendingDocuments)

        // For statuses pending, approved, pending the count is 2, and the format string receives
        // "2" as its argument.
        binding.title.text = binding.root.context.getString(
            AppStringResources.submit_doc_to_cntinue_busines,
            pendingCount.toString()
        )
        // setOnClickListener replaces the listener from an earlier bind, so recycling does not
        // stack them.
        binding.root.setOnClickListener { onCloseClick(it) }
    }

    private fun countPendingDocuments(pendingDocuments: List<PendingDocumentViewData>?): Int {
        return pendingDocuments?.count {
            it.status == "pending"
        } ?: 0
    }
}
