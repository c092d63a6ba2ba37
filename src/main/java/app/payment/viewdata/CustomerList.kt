package app.payment.viewdata

/**
 * The customers with open order intents, in the order the server sent them.
 */
data class CustomerList(
    val customers: List<CustomerViewData>
)
