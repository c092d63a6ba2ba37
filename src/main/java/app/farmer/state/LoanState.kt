/*
 * Pairs a loading flag with a LoanDetail built from its defaults.
 */
package app.farmer.state

data class LoanState(
    val isLoading: Boolean = false,
    val loan: LoanDetail = LoanDetail()
)
