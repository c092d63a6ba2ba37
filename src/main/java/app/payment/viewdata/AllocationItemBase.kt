/*
 * Sealed base for allocation list items, whose subclasses override the selection flag they pass
 * up.
 */
package app.payment.viewdata

sealed class AllocationItemBase(open val isSelectedForAllocation: Boolean)
