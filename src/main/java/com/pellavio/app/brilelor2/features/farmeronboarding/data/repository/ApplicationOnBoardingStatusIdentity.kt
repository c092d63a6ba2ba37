/*
 * Passes an OnBoardingStatusResponse straight through; invoke returns the same instance it
 * receives, so no field is altered or copied.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse

internal object ApplicationOnBoardingStatusIdentity : (OnBoardingStatusResponse) -> OnBoardingStatusResponse {
    override fun invoke(response: OnBoardingStatusResponse) = response
}
