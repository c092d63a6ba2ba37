/*
 * Displays a credit row and sends taps on its outstanding label to the ledger event hub. Each bind
 * sets the Credit on the binding, then sets up the outstanding label, then shows or hides the
 * credit line label from a stored preference. The label gets an info icon and a click listener
 * only when outstanding details exist and belongToGAPL is not true. A tap builds a
 * CreditOutstanding and passes it to onCreditClicked.
 */
package com.pellavio.app.brilelor2.features.ledger.view.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.DimenResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.TemplateCreditBinding
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.ledger.LedgerEventHub
import com.pellavio.app.brilelor2.features.ledger.model.Credit
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import credit.CreditOutstanding

class CreditViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val communicator: LedgerEventHub
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding: TemplateCreditBinding =
        TemplateCreditBinding.inflate(layoutInflater, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?) = binding.root

    override fun bind(data: TemplateData) {
        bind(data as Credit)
    }

    fun bind(credit: Credit) {
        binding.setCredit(credit)
        bindOutstandingLabel(credit)
        updateLmsVisibility()
    }

    private fun onInfoClicked(
        credit: Credit,
        view: View
    ) {
        communicator.onCreditClicked(createCreditDetails(credit))
    }

    private fun updateLmsVisibility() {
        // Any value other than true, including a missing one, hides the label.
        if (AppPreference.getBoolean("isLMSActivated") == true) {
            binding.creditLineLabel.visibility = View.VISIBLE
        } else {
            binding.creditLineLabel.visibility = View.GONE
        }
    }

    private fun createCreditDetails(credit: Credit): CreditOutstanding {
        // This runs only from the listener set in bindOutstandingLabel, which is installed only
        // when outstandingDetails is non-null. A null credit line label becomes an empty string.
        return CreditOutstanding(
            creditLabel = credit.creditLineLabel ?: "",
            outstandingDetails = credit.outstandingDetails!!,
            creditLimitLabel = credit.availableCreditLimitLabel,
            creditLimit = credit.availableCreditLimit
        )
    }

    private fun bindOutstandingLabel(creditData: Credit) {
        // also returns the non-null details, so the elvis branch below runs only when
        // outstandingDetails is null.
        creditData.outstandingDetails?.also { _ ->
            binding.outstandingLabel.apply {
                if (creditData.belongToGAPL.isTrue) {
                    // The icon and listener are cleared explicitly because a recycled holder may
                    // still carry them from an earlier row.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setOnClickListener(null)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_info, 0)
                    compoundDrawablePadding = binding.root.context.resources.getDimension(
                        DimenResIds.margin_4
                    ).toInt()

                    setOnClickListener {
                        onInfoClicked(creditData, it)
                    }
                }
            }
        } ?: binding.outstandingLabel.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setOnClickListener(null)
        }
    }
}
