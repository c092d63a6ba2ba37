/*
 * Request that copies a base request, does not ask to close the connection, and carries an id and
 * a payload.
 */
package network.request

internal class PayloadRequest(
    private val baseRequest: Request2,
    val requestId: String,
    val payload: RequestPayload
) : Request2(baseRequest, false)
