/*
 * Holds the non-null string fields that are mapped into the sale-success event parameters.
 */
package app.analytics

data class RegisterSaleSuccessLogData(
    val farmerId: String,
    val transactionId: String,
    val createdAt: String,
    val updatedAt: String,
    val orderId: String,
    val traceId: String,
)
