/*
 * Holds a created PG session's URLs and references; every field may be null, so callers must
 * check.
 */
package payment.model

data class ResponseCreatedPGSessionEntity(
    val url: String?,
    val successUrl: String?,
    val failureUrl: String?,
    val pendingUrl: String?,
    val pgType: String?,
    val referenceId: String?,
    val referenceType: String?
)
