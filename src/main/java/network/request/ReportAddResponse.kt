/*
 * Result of a report-add call; when not supplied, the code defaults to 200 and the message to an
 * empty string.
 */
package network.request

data class ReportAddResponse(
    val isSuccess: Boolean,
    val responseCode: Int = 200,
    val message: String? = ""
)
