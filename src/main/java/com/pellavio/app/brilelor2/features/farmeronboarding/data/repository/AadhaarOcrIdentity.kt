/*
 * Returns the given AadhaarOcrResponse unchanged, as a singleton function object usable wherever
 * such a function is expected.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse

internal object AadhaarOcrIdentity : (AadhaarOcrResponse) -> AadhaarOcrResponse {
    override fun invoke(response: AadhaarOcrResponse) = response
}
