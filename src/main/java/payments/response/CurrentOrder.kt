package payments.response

/**
 * The order the pending-payment summary was opened for; payByDate is when its payment expires.
 */
data class CurrentOrder(
    val createdAt: Long?,
    val payByDate: Long?,
    val image: String?,
    val name: String?,
    val orderType: String?,
    val amount: String?
)
