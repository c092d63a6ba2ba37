/*
 * Returns the given EsignUrlResponse itself, so the caller receives the very same object with no
 * conversion step.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse

internal object EsignUrlIdentity : (EsignUrlResponse) -> EsignUrlResponse {
    override fun invoke(response: EsignUrlResponse) = response
}
