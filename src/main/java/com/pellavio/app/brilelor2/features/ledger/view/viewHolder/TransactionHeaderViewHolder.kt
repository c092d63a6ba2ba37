/*
 * Binds a transaction header to its layout through data binding, then sets the invoice number and
 * date rows visible or gone. Both rows show only for the "invoice" document type. The number also
 * needs a non-blank value and the date a non-null timestamp. The visibility steps run after the
 * binding variable is set.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.TemplateTransactionHeaderBinding
import com.pellavio.app.brilelor2.features.ledger.model.TransactionHeader
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class TransactionHeaderViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateTransactionHeaderBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View {
        return binding.root
    }

    override fun bind(templateData: TemplateData) {
        // A TemplateData of any other type makes this cast throw ClassCastException.
        val data = templateData as TransactionHeader
        binding.setTemplate(data)
        updateInvoiceNumber(data)
        updateInvoiceDate(data)
    }

    private fun TransactionHeader.isInvoice(): Boolean = this.documentType == "invoice"

    private fun updateInvoiceNumber(header: TransactionHeader): TemplateTransactionHeaderBinding {
        binding.apply {
            // Both branches set visibility, so a recycled view never keeps rows from an earlier
            // header.
            if (header.isInvoice() && !header.invoiceNumber.isNullOrBlank()) {
                invoiceIdLabel.visibility = View.VISIBLE
                invoiceId.visibility = View.VISIBLE
                invoiceIdLabel.text = root.context.getString(AppStringResources.invoice_id)
                invoiceId.text = header.invoiceNumber
            } else {
                invoiceIdLabel.visibility = View.GONE
                invoiceId.visibility = View.GONE
            }
        }

        return binding
    }

    private fun updateInvoiceDate(header: TransactionHeader): TemplateTransactionHeaderBinding {
        binding.apply {
            // Only visibility is set here; the date text itself is not written in this method.
            if (header.isInvoice() && header.timeStamp != null) {
                invoiceDateLabel.visibility = View.VISIBLE
                invoiceDate.visibility = View.VISIBLE
            } else {
                invoiceDateLabel.visibility = View.GONE
                invoiceDate.visibility = View.GONE
            }
        }
        return binding
    }
}
