/*
 * Maps a LoanDetailResponse to itself, returning the same reference with no fields read or
 * altered.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse

internal object LoanDetailsIdentity : (LoanDetailResponse) -> LoanDetailResponse {
    override fun invoke(response: LoanDetailResponse) = response
}
