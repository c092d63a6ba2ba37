/*
 * Holds the farmer id and trace id for the creation event parameters.
 */
package app.analytics

data class RegisterSaleCreationLogData(
    val farmerId: String,
    val traceId: String,
)
