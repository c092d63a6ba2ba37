/*
 * Returns the received CheckEligibilityStatusResponse as is, so any caller expecting a transform
 * of this type gets the input back untouched.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse

internal object CheckEligibilityStatusIdentity : (CheckEligibilityStatusResponse) -> CheckEligibilityStatusResponse {
    override fun invoke(response: CheckEligibilityStatusResponse) = response
}
