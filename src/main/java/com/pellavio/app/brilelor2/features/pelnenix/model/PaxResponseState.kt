/*
 * Result published by the handler, carrying the response code, the reply as an untyped map and the
 * typed payload. Because the class is sealed, a when over it needs only the Success and Failure
 * branches.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

sealed class PaxResponseState(
    val responseCode: Int,
    val rawResponse: Map<String, Any>,
    val payload: PaxResponsePayload
) {

    /**
     * The code defaults to 0, which is the only value the handler treats as success.
     */
    class Success(
        payload: PaxResponsePayload, rawResponse: Map<String, Any>,
        responseCode: Int = 0
    ) : PaxResponseState(
        payload = payload, rawResponse = rawResponse, responseCode = responseCode
    )

    class Failure(
        payload: PaxResponsePayload, rawResponse: Map<String, Any>,
        responseCode: Int
    ) : PaxResponseState(
        payload = payload, rawResponse = rawResponse, responseCode = responseCode
    )
}
