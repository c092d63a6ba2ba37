/*
 * Implements an identity function over OtpResponse: the returned value is always the argument
 * itself.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse

internal object GenerateOtpIdentity : (OtpResponse) -> OtpResponse {
    override fun invoke(response: OtpResponse) = response
}
