/*
 * A center's aged credit limit and overdue amount, either of which may be null.
 */
package app.entity

data class BrilelorCenterEntity(
    val agedCreditLimit: Double?,
    val overdueAmount: Double?
)
