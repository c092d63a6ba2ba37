/*
 * Returns the given PanOcrResponse unchanged, acting as an identity function on that type.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse

internal object PanOcrIdentity : (PanOcrResponse) -> PanOcrResponse {
    override fun invoke(response: PanOcrResponse) = response
}
