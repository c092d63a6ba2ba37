/*
 * Returns its VPALenderRepayment argument unchanged; the object is stateless, so one shared
 * instance serves all callers.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment

internal object PatchVpaLenderRepaymentIdentity : (VPALenderRepayment) -> VPALenderRepayment {
    override fun invoke(repayment: VPALenderRepayment) = repayment
}
