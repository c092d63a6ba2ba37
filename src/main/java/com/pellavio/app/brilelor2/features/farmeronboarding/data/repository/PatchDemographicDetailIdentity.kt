/*
 * Hands back the same DemographicDetailResponse it receives, with no fields read, changed, copied
 * or validated along the way.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse

internal object PatchDemographicDetailIdentity : (DemographicDetailResponse) -> DemographicDetailResponse {
    override fun invoke(response: DemographicDetailResponse) = response
}
