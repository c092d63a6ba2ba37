/*
 * Holds loan fields, each nullable but defaulting to zero or empty.
 */
package app.farmer.state

data class LoanDetail(
    val approvedInterestRate: Int? = 0,
    val lender: String? = "",
    val amountApproved: String? = "",
    val loanAppliedOn: String? = "",
    val creditLimit: Float? = 0f
)
