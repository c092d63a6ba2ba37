/*
 * Wrapper whose data field holds the parsed credit details payload.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class CreditDetailResponse(
    val data: CreditDetails
)
