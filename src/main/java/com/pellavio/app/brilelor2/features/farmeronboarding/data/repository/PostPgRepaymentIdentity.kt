/*
 * Maps a PGRepayment to itself, returning the same reference it was given.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment

internal object PostPgRepaymentIdentity : (PGRepayment) -> PGRepayment {
    override fun invoke(repayment: PGRepayment) = repayment
}
