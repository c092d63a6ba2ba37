/*
 * Wraps the list of allocation rows, each a subtype of AllocationItemBase.
 */
package app.payment.viewdata

data class AllocateOrdersData(
    val orders: List<AllocationItemBase>
)
