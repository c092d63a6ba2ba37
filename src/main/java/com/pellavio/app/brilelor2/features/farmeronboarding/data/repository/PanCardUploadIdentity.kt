/*
 * Passes a CheckEligibilityResponse through as is; invoke returns the very argument, so callers
 * see identical data afterwards.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse

internal object PanCardUploadIdentity : (CheckEligibilityResponse) -> CheckEligibilityResponse {
    override fun invoke(response: CheckEligibilityResponse) = response
}
