package payments.response

/**
 * Whether the customer can pay through an external lender's account.
 */
data class CustomerInfo(
    val externalLenderSupported: Boolean?
)
