/*
 * A row with its allocated amount, raw and formatted, that passes isSelected up to
 * AllocationItemBase.
 */
package app.payment.viewdata

data class AllocateOuStandingItem(
    val isSelected: Boolean,
    val amountAllocated: String,
    val amountAllocatedFormatted: String
): AllocationItemBase(isSelected)
