/*
 * Returns the KYCLocationResponse it receives unchanged, so this shared singleton can stand
 * wherever a function of that type is needed.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse

internal object KycLocationIdentity : (KYCLocationResponse) -> KYCLocationResponse {
    override fun invoke(response: KYCLocationResponse) = response
}
