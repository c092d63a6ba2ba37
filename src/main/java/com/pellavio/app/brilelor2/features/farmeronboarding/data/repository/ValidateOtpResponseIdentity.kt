/*
 * Returns each OtpResponse it receives as the very same object, so it works as a no-op mapping
 * function.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse

internal object ValidateOtpResponseIdentity : (OtpResponse) -> OtpResponse {
    override fun invoke(response: OtpResponse): OtpResponse = response
}
