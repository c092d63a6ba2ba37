/*
 * Shows one ledger transaction row and forwards taps to the ledger event hub. Each bind wraps the
 * transaction in a LedgerTransactionItem presenter, then makes the whole row clickable only if the
 * transaction has a redirection URL.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.ViewLedgerTransactionBinding
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransaction
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import ledger.ui.LedgerTransactionItem

class LedgerTransactionViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val communicator: LedgerEventHub
) : BaseItemViewHolder(layoutInflater, group) {
    private val binding: ViewLedgerTransactionBinding = ViewLedgerTransactionBinding.inflate(
        layoutInflater,
        group,
        false
    )

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    override fun bind(data: TemplateData) {
        bind(data as LedgerTransaction)
    }

    fun bind(ledgerTransaction: LedgerTransaction) {
        binding.presenter = LedgerTransactionItem(ledgerTransaction)

        // Rows without a redirection URL have any previous click listener cleared.
        if (ledgerTransaction.redirectionUrl != null) {
            // The lambda captures this bind's transaction, so a rebind replaces it and a tap
            // reports the row currently shown.
            binding.root.setOnClickListener {
                onItemClicked(ledgerTransaction, it)
            }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    /**
     * The tapped view is not used; only the transaction is passed to onTransactionClicked.
     */
    private fun onItemClicked(
        ledgerTransaction: LedgerTransaction,
        view: View
    ) {
        communicator.onTransactionClicked(ledgerTransaction)
    }
}
