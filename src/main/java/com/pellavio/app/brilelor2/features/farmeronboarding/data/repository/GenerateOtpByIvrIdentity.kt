/*
 * Hands the same OtpResponse straight back; invoke keeps no state, so calls may come in any order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse

internal object GenerateOtpByIvrIdentity : (OtpResponse) -> OtpResponse {
    override fun invoke(response: OtpResponse) = response
}
