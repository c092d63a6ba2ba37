/*
 * Passes an OtpResponse through unchanged, making invoke a pure identity function on that type.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse

internal object EsignStatusIdentity : (OtpResponse) -> OtpResponse {
    override fun invoke(response: OtpResponse) = response
}
