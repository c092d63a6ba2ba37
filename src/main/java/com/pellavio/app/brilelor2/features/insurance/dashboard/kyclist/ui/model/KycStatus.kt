/*
 * Five singleton KYC states serve as a farmer's status and as the list filter, with All as the
 * default filter.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model

sealed class KycStatus : Filter {
    object All : KycStatus()

    object Verified : KycStatus()

    object Submitted : KycStatus()

    object CompleteKyc : KycStatus()

    object UpdateKyc : KycStatus()


}
