/*
 * Immutable holder pairing a credit label and summary rows with a labelled credit limit.
 */
package credit

import com.pellavio.app.brilelor2.model.SummaryItem

data class CreditOutstanding(
    val creditLabel: String,
    val outstandingDetails: List<SummaryItem>,
    val creditLimitLabel: String,
    val creditLimit: Double
)
