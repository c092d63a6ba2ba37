/*
 * Request that copies a base request's shared fields, keeps the close flag false and adds
 * integration metadata.
 */
package network.request

import app.model.IntegrationMeta

internal class IntegrationRequest(
    val baseRequest: Request2,
    private val isEncryptionEnabled: Boolean,
    val integrations: List<IntegrationMeta>
) : Request2(baseRequest, false)
