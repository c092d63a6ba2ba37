/*
 * Passes a LandDetailResponse straight through; invoke returns its argument, leaving every field
 * exactly as received.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse

internal object UploadLandDetailIdentity : (LandDetailResponse) -> LandDetailResponse {
    override fun invoke(response: LandDetailResponse) = response
}
