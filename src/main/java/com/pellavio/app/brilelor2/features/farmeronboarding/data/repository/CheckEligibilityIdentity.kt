/*
 * Maps a CheckEligibilityResponse to itself; being a stateless object, one shared instance serves
 * every caller with no setup.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse

internal object CheckEligibilityIdentity : (CheckEligibilityResponse) -> CheckEligibilityResponse {
    override fun invoke(response: CheckEligibilityResponse) = response
}
