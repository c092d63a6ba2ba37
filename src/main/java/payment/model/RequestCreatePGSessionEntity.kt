/*
 * Holds the values for creating a PG session; the amount is paisa as text.
 */
package payment.model

data class RequestCreatePGSessionEntity(
    val totalAmountInPaisa: String?,
    val channel: String,
    val platform: String,
    val lob: String,
    val entityId:String?,
    val entityType:String
)
