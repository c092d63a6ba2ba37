/*
 * Gives back the received VPALenderRepayment as is, so the output is always the exact input
 * object.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment

internal object PostVpaLenderRepaymentIdentity : (VPALenderRepayment) -> VPALenderRepayment {
    override fun invoke(repayment: VPALenderRepayment) = repayment
}
